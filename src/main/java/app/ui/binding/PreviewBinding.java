/*
 * Holds the preview screen's 28 views as public final fields. They cover the toolbar and export
 * action, the player view with its touch, play and loader views, and the water frame with its icon
 * and close button. They also cover the music controls, the two lists with their arrange, apply,
 * random and done actions, and an ad frame. PreviewBindingImpl supplies every view by position.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rd.sdk.gles.IEPreviewView;
import com.alvora.video.status.maker.view.JennyToolbar;
import com.alvora.video.status.maker.view.loader.LoadingView;

public abstract class PreviewBinding extends ViewDataBinding {

  public final FrameLayout adFrame;

  public final TextView addMusic;

  public final TextView applyAll;

  public final TextView arrange;

  public final FrameLayout bottomFrame;

  public final CardView cardview;

  public final ImageView close;

  public final ImageView done;

  public final TextView export;

  public final LoadingView loader;

  public final LinearLayout main;

  public final LinearLayout musicLinear;

  public final TextView musicName;

  public final LinearLayout photoLinear;

  public final ImageView play;

  public final IEPreviewView playerView;

  public final ProgressBar progressBar;

  public final TextView randomAll;

  /**
   * Filled from slot 19 (id recyclerView); this is a different view from recyclerview, and the two
   * names differ only by letter case.
   */
  public final RecyclerView recyclerView;

  /**
   * Filled from slot 22 (id recyclerview). Using one name for the other compiles but reaches the
   * other list.
   */
  public final RecyclerView recyclerview;

  public final TextView removeMusic;

  public final JennyToolbar toolbar;

  public final ImageView touch;

  public final LinearLayout transitionLinear;

  public final FrameLayout videoFrame;

  public final ImageView waterClose;

  public final FrameLayout waterFrame;

  public final ImageView waterIcon;

  /**
   * The 28 view arguments follow the field declaration order, so PreviewBindingImpl must pass them
   * in exactly that order.
   */
  public PreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adFrame, TextView addMusic, TextView applyAll, TextView arrange,
      FrameLayout bottomFrame, CardView cardview, ImageView close, ImageView done, TextView export,
      LoadingView loader, LinearLayout main, LinearLayout musicLinear, TextView musicName,
      LinearLayout photoLinear, ImageView play, IEPreviewView playerView, ProgressBar progressBar,
      TextView randomAll, RecyclerView recyclerView, RecyclerView recyclerview,
      TextView removeMusic, JennyToolbar toolbar, ImageView touch,
      LinearLayout transitionLinear, FrameLayout videoFrame, ImageView waterClose,
      FrameLayout waterFrame, ImageView waterIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adFrame = adFrame;
    this.addMusic = addMusic;
    this.applyAll = applyAll;
    this.arrange = arrange;
    this.bottomFrame = bottomFrame;
    this.cardview = cardview;
    this.close = close;
    this.done = done;
    this.export = export;
    this.loader = loader;
    this.main = main;
    this.musicLinear = musicLinear;
    this.musicName = musicName;
    this.photoLinear = photoLinear;
    this.play = play;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.randomAll = randomAll;
    this.recyclerView = recyclerView;
    this.recyclerview = recyclerview;
    this.removeMusic = removeMusic;
    this.toolbar = toolbar;
    this.touch = touch;
    this.transitionLinear = transitionLinear;
    this.videoFrame = videoFrame;
    this.waterClose = waterClose;
    this.waterFrame = waterFrame;
    this.waterIcon = waterIcon;
  }

}
