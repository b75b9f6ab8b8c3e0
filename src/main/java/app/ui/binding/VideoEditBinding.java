/*
 * Concrete binding for the video editor screen. The public constructor collects sixteen views by
 * ID plus the root LinearLayout into one array, and the private one casts each slot into
 * VideoEditorBinding's constructor. a() and c() clear and test a pending flag under the instance
 * lock, so c() reports pending from construction until a() runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.alvora.video.status.maker.R;
import com.alvora.video.status.maker.view.JennyToolbar;
import com.alvora.video.status.maker.view.loader.LoadingView;

public class VideoEditBinding extends VideoEditorBinding {

    public long dirtyFlags = -1;

    /**
     * View IDs map to indexes 1 to 16; index 0 is not listed and is read as the root LinearLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.export, 2);
        viewIdMap.put(R.id.video_frame, 3);
        viewIdMap.put(R.id.playerView, 4);
        viewIdMap.put(R.id.touch, 5);
        viewIdMap.put(R.id.play, 6);
        viewIdMap.put(R.id.loader, 7);
        viewIdMap.put(R.id.water_frame, 8);
        viewIdMap.put(R.id.water_icon, 9);
        viewIdMap.put(R.id.water_close, 10);
        viewIdMap.put(R.id.music_linear, 11);
        viewIdMap.put(R.id.music_name, 12);
        viewIdMap.put(R.id.reset_music, 13);
        viewIdMap.put(R.id.change_music, 14);
        viewIdMap.put(R.id.recyclerView, 15);
        viewIdMap.put(R.id.ad_frame, 16);
    }


    public VideoEditBinding(DataBindingComponent component, View view) {
        // Length 17 is sixteen mapped IDs plus root slot 0.
        this(component, view, ViewDataBinding.f(component, view, 17, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private VideoEditBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, not slot order; for example
        // slot 16 (ad_frame) goes first and slot 0 becomes mainLinear fifth. Several slots share
        // types, such as the TextViews in slots 2, 12, 13 and 14, so a misplaced index would
        // compile but bind the wrong view.
        super(component, view, 0
                , (FrameLayout) bindings[16]
                , (TextView) bindings[14]
                , (TextView) bindings[2]
                , (LoadingView) bindings[7]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[11]
                , (TextView) bindings[12]
                , (ImageView) bindings[6]
                , (PlayerView) bindings[4]
                , (RecyclerView) bindings[15]
                , (TextView) bindings[13]
                , (JennyToolbar) bindings[1]
                , (ImageView) bindings[5]
                , (FrameLayout) bindings[3]
                , (ImageView) bindings[10]
                , (FrameLayout) bindings[8]
                , (ImageView) bindings[9]
        );
        // mainLinear is assigned by the super call, so it can be used here as the root.
        this.mainLinear.setTag(null);
        // Lets the binding be fetched back from the root view through the R.id.dataBinding tag.
        view.setTag(R.id.dataBinding, this);
        // Synchronized so the 64-bit write is atomic for a() and c(); 1 means pending.
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.h();
    }

    // Clears the pending-binding flag.
    @Override
    public void a() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    // Reports whether bindings are still pending.
    @Override
    public boolean c() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
