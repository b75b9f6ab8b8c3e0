/* Stand-in for the AndroidX data binding runtime: j.l.d is the shrunk name of androidx.databinding.DataBindingUtil. */
package j.l;

import android.app.Activity;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class d {
    public static <T extends ViewDataBinding> T d(Activity activity, int layoutId) {
        return DataBindingUtil.setContentView(activity, layoutId);
    }
}
