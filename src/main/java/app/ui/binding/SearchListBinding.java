/*
 * Base binding for a search screen, exposing its ad frame, two labels, search box, content
 * container, result list, toolbar and an image as final fields for a concrete subclass to fill.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvora.video.status.maker.view.JennyToolbar;

public abstract class SearchListBinding extends ViewDataBinding {

    public final FrameLayout adFrame;

    public final TextView done;

    public final EditText editText;

    public final LinearLayout contentLinear;

    public final TextView no;

    public final RecyclerView recyclerview;

    public final JennyToolbar toolbar;

    public final ImageView top;

    /**
     * Parameter names differ from the fields they fill: rootFrame is stored as adFrame, headerView
     * as done, footerView as no and iconView as top, so callers must match this order rather than
     * the names.
     */
    public SearchListBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout rootFrame, TextView headerView, EditText searchEdit, LinearLayout contentLinear, TextView footerView, RecyclerView recyclerView, JennyToolbar toolbar, ImageView iconView) {
        super(bindingComponent, root, localFieldCount);
        this.adFrame = rootFrame;
        this.done = headerView;
        this.editText = searchEdit;
        this.contentLinear = contentLinear;
        this.no = footerView;
        this.recyclerview = recyclerView;
        this.toolbar = toolbar;
        this.top = iconView;
    }

}
