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

/**
 * Fields for a screen with a toolbar, an edit field and a RecyclerView; all are final and set only
 * here.
 */
public abstract class SearchListBinding extends ViewDataBinding {

    public final FrameLayout rootFrame;

    public final TextView headerView;

    public final EditText searchEdit;

    public final LinearLayout contentLinear;

    public final TextView footerView;

    public final RecyclerView recyclerView;

    public final JennyToolbar toolbar;

    public final ImageView iconView;

    /**
     * headerView and footerView are both TextViews, so a caller that swaps them compiles but binds
     * them the wrong way round.
     */
    public SearchListBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout rootFrame, TextView headerView, EditText searchEdit, LinearLayout contentLinear, TextView footerView, RecyclerView recyclerView, JennyToolbar toolbar, ImageView iconView) {
        super(bindingComponent, root, localFieldCount);
        this.rootFrame = rootFrame;
        this.headerView = headerView;
        this.searchEdit = searchEdit;
        this.contentLinear = contentLinear;
        this.footerView = footerView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.iconView = iconView;
    }

}
