package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import f.d.a.i_2;
import f.d.a.j_2;
import f.d.a.o.l;
import f.d.a.o.q;

public class AppRequestManager extends j_2 {

    public AppRequestManager(f.d.a.c glide, l lifecycle, q treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public void n(f.d.a.r.f_2 options) {
        // Options of any other type are copied into a new AppRequestOptions first, so only that
        // type is passed to super.n.
        if (options instanceof AppRequestOptions) {
            super.n(options);
        } else {
            super.n(new AppRequestOptions().applyOptions(options));
        }
    }

    @Override
    public i_2 i(Class type) {
        // Every builder created here is an AppRequestBuilder, built from fields e and f_3.
        return new AppRequestBuilder<>(e, this, type, f_3);
    }

    public i_2 asDrawable() {
        return (AppRequestBuilder) i(Drawable.class);
    }

    @Override
    public i_2 j() {
        // This builds a Bitmap request, then merges in j_2.o through x_3.
        return (AppRequestBuilder) i(Bitmap.class).x_3(j_2.o);
    }
}
