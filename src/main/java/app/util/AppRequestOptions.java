package app.util;

import f.d.a.n.m;
import f.d.a.n.n;
import f.d.a.n.u.k_2;
import f.d.a.n.w.c.l;

/**
 * Each override casts its result back to AppRequestOptions, so chained calls keep this type.
 */
public final class AppRequestOptions extends f.d.a.r.f_2 implements Cloneable {
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Cloning goes through c_4, so the copy passes through the same cast as an explicit c_4
        // call.
        return (AppRequestOptions) super.c_4();
    }

    @Override
    public f.d.a.r.a a(f.d.a.r.a other) {
        return (AppRequestOptions) super.a(other);
    }

    @Override
    public f.d.a.r.a b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    public f.d.a.r.a c_4() {
        return (AppRequestOptions) super.c_4();
    }

    @Override
    public f.d.a.r.a d(Class type) {
        return (AppRequestOptions) super.d(type);
    }

    @Override
    public f.d.a.r.a e(k_2 setting) {
        return (AppRequestOptions) super.e(setting);
    }

    @Override
    public f.d.a.r.a f(l setting) {
        return (AppRequestOptions) super.f(setting);
    }

    @Override
    public f.d.a.r.a h() {
        // This sets x directly and returns this object without calling the parent version.
        this.x = true;
        return this;
    }

    @Override
    public f.d.a.r.a i() {
        return (AppRequestOptions) super.i();
    }

    @Override
    public f.d.a.r.a j() {
        return (AppRequestOptions) super.j();
    }

    @Override
    public f.d.a.r.a k() {
        return (AppRequestOptions) super.k();
    }

    @Override
    public f.d.a.r.a m(int first, int second) {
        return (AppRequestOptions) super.m(first, second);
    }

    @Override
    public f.d.a.r.a n(int value) {
        return (AppRequestOptions) super.n(value);
    }

    @Override
    public f.d.a.r.a o(f.d.a.g value) {
        return (AppRequestOptions) super.o(value);
    }

    @Override
    public f.d.a.r.a q(n key, Object value) {
        return (AppRequestOptions) super.q(key, value);
    }

    @Override
    public f.d.a.r.a r(m value) {
        return (AppRequestOptions) super.r(value);
    }

    @Override
    public f.d.a.r.a s(boolean flag) {
        return (AppRequestOptions) super.s(flag);
    }

    @Override
    public f.d.a.r.a v(boolean flag) {
        return (AppRequestOptions) super.v(flag);
    }

    /**
     * AppRequestManager uses this typed entry point to wrap options of another type.
     */
    public AppRequestOptions applyOptions(f.d.a.r.a<?> other) {
        return (AppRequestOptions) super.a(other);
    }
}
