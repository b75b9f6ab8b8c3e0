/*
 * Base binding holding a loading view and the frame around it as final fields for a concrete
 * layout subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.alvora.video.status.maker.view.loader.LoadingView;

public abstract class LoaderFrameBinding extends ViewDataBinding {

    public final FrameLayout mainFrame;

    public final LoadingView loader;

    /**
     * The loader parameter comes before the frame, the reverse of the field declarations.
     */
    public LoaderFrameBinding(Object bindingComponent, View root, int localFieldCount, LoadingView loaderView, FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.loader = loaderView;
        this.mainFrame = frameLayout;
    }

}
