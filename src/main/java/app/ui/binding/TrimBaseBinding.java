/*
 * Keeps final references to the views of a trim screen: a TrimView, start, end and current
 * duration texts, a title, close and ok controls, and an ad frame. The constructor assigns each
 * once, from views TrimBinding casts out of its bindings array.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TrimBaseBinding extends ViewDataBinding {
    // views
    public final android.widget.FrameLayout adFrame;
    public final android.widget.ImageView close;
    public final android.widget.TextView currentDuration;
    public final android.widget.FrameLayout durationFrame;
    public final android.widget.TextView endDuration;
    public final android.widget.LinearLayout mainLinear;
    public final android.widget.TextView ok;
    public final android.widget.TextView startDuration;
    public final android.widget.TextView title;
    public final com.alvora.video.status.maker.view.TrimView trimView;

    /**
     * Each argument goes to the field of the same name. Five TextView parameters sit side by side
     * in the list, so a swapped argument still compiles.
     */
    public TrimBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout adFrame
        , android.widget.ImageView close
        , android.widget.TextView currentDuration
        , android.widget.FrameLayout durationFrame
        , android.widget.TextView endDuration
        , android.widget.LinearLayout mainLinear
        , android.widget.TextView ok
        , android.widget.TextView startDuration
        , android.widget.TextView title
        , com.alvora.video.status.maker.view.TrimView trimView
        ) {
        // The base setup runs before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.adFrame = adFrame;
        this.close = close;
        this.currentDuration = currentDuration;
        this.durationFrame = durationFrame;
        this.endDuration = endDuration;
        this.mainLinear = mainLinear;
        this.ok = ok;
        this.startDuration = startDuration;
        this.title = title;
        this.trimView = trimView;
    }

}
