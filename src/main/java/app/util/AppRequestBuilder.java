package app.util;

import android.content.Context;

import f.d.a.i_2;
import f.d.a.j_2;
import f.d.a.n.m;
import f.d.a.n.n;
import f.d.a.n.u.k_2;
import f.d.a.n.w.c.l;

/**
 * Overrides cast results back to AppRequestBuilder, so chained calls keep this type.
 */
public class AppRequestBuilder<TranscodeType> extends i_2<TranscodeType> implements Cloneable {

    public AppRequestBuilder(f.d.a.c glide, j_2 requestManager, Class<TranscodeType> cls, Context context) {
        super(glide, requestManager, cls, context);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Cloning returns c_4, whose result is already typed as AppRequestBuilder.
        return c_4();
    }

    @Override
    public f.d.a.r.a a(f.d.a.r.a other) {
        // Merging options goes through x_3 rather than the parent's a, so it follows this
        // builder's version.
        return (AppRequestBuilder) super.x_3(other);
    }

    @Override
    public AppRequestBuilder<TranscodeType> c_4() {
        return (AppRequestBuilder) super.c_4();
    }

    @Override
    public f.d.a.r.a d(Class type) {
        return (AppRequestBuilder) super.d(type);
    }

    @Override
    public f.d.a.r.a e(k_2 setting) {
        return (AppRequestBuilder) super.e(setting);
    }

    @Override
    public f.d.a.r.a f(l setting) {
        return (AppRequestBuilder) super.f(setting);
    }

    @Override
    public f.d.a.r.a h() {
        // This sets x directly and returns this object without calling the parent version.
        x = true;
        return this;
    }

    @Override
    public f.d.a.r.a i() {
        return (AppRequestBuilder) super.i();
    }

    @Override
    public f.d.a.r.a j() {
        return (AppRequestBuilder) super.j();
    }

    @Override
    public f.d.a.r.a k() {
        return (AppRequestBuilder) super.k();
    }

    @Override
    public f.d.a.r.a m(int first, int second) {
        return (AppRequestBuilder) super.m(first, second);
    }

    @Override
    public f.d.a.r.a o(f.d.a.g value) {
        return (AppRequestBuilder) super.o(value);
    }

    @Override
    public f.d.a.r.a q(n key, Object value) {
        return (AppRequestBuilder) super.q(key, value);
    }

    @Override
    public f.d.a.r.a r(m value) {
        return (AppRequestBuilder) super.r(value);
    }

    @Override
    public f.d.a.r.a s(boolean flag) {
        return (AppRequestBuilder) super.s(flag);
    }

    @Override
    public f.d.a.r.a v(boolean flag) {
        return (AppRequestBuilder) super.v(flag);
    }

    @Override
    public i_2 w(f.d.a.r.e listener) {
        return (AppRequestBuilder) super.w(listener);
    }

    @Override
    public i_2 x_3(f.d.a.r.a other) {
        return (AppRequestBuilder) super.x_3(other);
    }

    @Override
    public AppRequestBuilder<TranscodeType> n(int value) {
        return (AppRequestBuilder) super.n(value);
    }

    @Override
    public i_2 D(Object source) {
        // This delegates to E instead of the parent's D.
        return (AppRequestBuilder) E(source);
    }
}
