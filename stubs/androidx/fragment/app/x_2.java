// Stand-in for the UI kit's view visitor and the premium library's native-ad listener base: one method per view type or event, each doing nothing unless overridden.
package androidx.fragment.app;

import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

public abstract class x_2 {
    /** A native ad was loaded by the loader. */
    public void onNativeAdLoaded(MaxNativeAdLoader loader, MaxAd ad) {}
    public void f(View view) {}
    public void g(hb.d_2 view) {}
    public void h(hb.e_2 view) {}
    public void i(hb.f_2 view) {}
    public void j(hb.g_2 view) {}
    public void k(hb.i_2 view) {}
    public void l(hb.j_2 view) {}
    public void m(hb.k_2 view) {}
    public void n(hb.l_2 view) {}
    public void o(hb.m_2 view) {}
    public void p(hb.n_2 view) {}
    public void q(hb.o_2 view) {}
    public void r(hb.p_2 view) {}
    public void s(hb.r_2 view) {}
    public void t(hb.s_2 view) {}
    public void u(hb.t_2 view) {}
    public void v(mc.w_2 view) {}
}
