/*
 * Abstract base for item layouts that show a thumbnail. It holds the main frame, the main linear
 * layout, the name text and the CornerView thumbnail as final fields, set once from the subclass
 * constructor's arguments.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alvora.video.status.maker.view.CornerView;

public abstract class VideoItemBaseBinding extends ViewDataBinding {
    public final FrameLayout mainFrame;
    public final LinearLayout mainLinear;
    public final TextView name;
    public final CornerView thumbView;

    public VideoItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout mainFrame, LinearLayout mainLinear,
        TextView name, ImageView selected, CornerView thumbView) {
        // The three leading arguments go straight to ViewDataBinding. The view arguments after
        // them are stored by name.
        super(_bindingComponent, _root, _localFieldCount);
        this.mainFrame =mainFrame ;
        this.mainLinear = mainLinear;
        this.name = name;
        this.thumbView = thumbView;
    }

}
