package com.applovin.exoplayer2.e.c;

import ac.m_2;

import android.database.Cursor;
import android.net.Uri;

import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.s0_2;

import java.util.List;
import java.util.Map;

import n4.q_2;

import rc.a2_2;
import rc.b4_2;
import rc.c1_2;
import rc.d1_2;
import rc.e2_2;
import rc.f3_2;
import rc.h2_2;
import rc.i0_2;
import rc.i2_2;
import rc.i4_2;
import rc.k2_2;
import rc.k3_2;
import rc.l2_2;
import rc.m1_2;
import rc.m2_2;
import rc.n2_2;
import rc.n_2;
import rc.r2_2;
import rc.s2;
import rc.t0_2;
import rc.t1_2;
import rc.v2_2;
import rc.w0;
import rc.x_2;
import rc.y2_2;

/**
 * The selector fixed at construction chooses the branch in c and isValid; apply, a and
 * createExtractors ignore it.
 */
public final class f_2 implements l_2, q_2.a_2, ac.f_2, m_2 {

    public final int c;

    public f_2(int i) {
        this.c = i;
    }

    @Override
    public final h_2[] a(Uri uri, Map map) {
        return b0_2.a(this, uri, map);
    }

    @Override
    public final Object apply(Object obj) {
        // This advances the cursor by one row and returns a boxed Boolean telling whether that row
        // exists.
        return ((Cursor) obj).moveToNext();
    }

    @Override
    public final boolean c(Object obj) {
        // Selectors 8, 9, 12 and 19 expect a Long and every other selector expects a String. A
        // wrong type throws ClassCastException, and null throws NullPointerException on unboxing
        // or on length().
        boolean valid = false;
        // The unused static field reads make sure the owning classes are initialized.
        switch (this.c) {
            case 4: {
                String str = (String) obj;
                oc.b_2<rc.m_2.c_2> ignored = n_2.g_3;
                if (str.length() >= 1) {
                    valid = true;
                }
                return valid;
            }
            case 8: {
                long longValue = ((Long) obj).longValue();
                s0_2 ignored = w0.e;
                // Zero and positive values pass, while -1 and Long.MIN_VALUE fail.
                if (longValue >= 0) {
                    valid = true;
                }
                return valid;
            }
            case 9: {
                long longValue = ((Long) obj).longValue();
                rc.m_2 ignored = c1_2.D;
                if (longValue >= 0) {
                    valid = true;
                }
                return valid;
            }
            case 12: {
                long longValue = ((Long) obj).longValue();
                oc.b_2<Double> ignored = t1_2.e;
                if (longValue >= 0) {
                    valid = true;
                }
                return valid;
            }
            case 13: {
                String str = (String) obj;
                oc.b_2<Boolean> ignored = a2_2.e;
                if (str.length() >= 1) {
                    valid = true;
                }
                return valid;
            }
            case 19: {
                long longValue = ((Long) obj).longValue();
                rc.m_2 ignored = l2_2.J;
                if (longValue >= 0) {
                    valid = true;
                }
                return valid;
            }
            // This covers every unlisted selector, for example 0 or 20: it accepts a String of at
            // least one character and rejects the empty string.
            default: {
                String str = (String) obj;
                oc.b_2<Boolean> ignored = k3_2.a;
                if (str.length() >= 1) {
                    valid = true;
                }
                return valid;
            }
        }
    }

    @Override
    public final h_2[] createExtractors() {
        return b_2.e();
    }

    @Override
    public final boolean isValid(List list) {
        // Every selector, listed or not, accepts only lists with at least one element: an empty
        // list gives false and a null list throws NullPointerException.
        boolean nonEmpty = true;
        boolean valid = false;
        // The unused static field reads make sure the owning classes are initialized.
        switch (this.c) {
            case 5: {
                f_2 ignored = x_2.b;
                if (list.size() >= 1) {
                    valid = true;
                }
                return valid;
            }
            case 6: {
                rc.m_2 ignored = rc.s0_2.N;
                if (list.size() >= 1) {
                    valid = true;
                }
                return valid;
            }
            case 7: {
                rc.m_2 ignored = t0_2.N;
                if (list.size() >= 1) {
                    valid = true;
                }
                return valid;
            }
            case 10: {
                rc.m_2 ignored = d1_2.D;
                if (list.size() >= 1) {
                    valid = true;
                }
                return valid;
            }
            case 11: {
                f_2 ignored = m1_2.c_5;
                if (list.size() >= 1) {
                    valid = true;
                }
                return valid;
            }
            case 14: {
                i0_2 ignored = e2_2.f_4;
                if (list.size() >= 1) {
                    valid = true;
                }
                return valid;
            }
            case 15: {
                rc.m_2 ignored = h2_2.J;
                if (list.size() >= 1) {
                    valid = true;
                }
                return valid;
            }
            case 16: {
                rc.m_2 ignored = i2_2.J;
                if (list.size() >= 1) {
                    valid = true;
                }
                return valid;
            }
            case 18: {
                rc.m_2 ignored = k2_2.N;
                if (list.size() >= 1) {
                    valid = true;
                }
                return valid;
            }
            case 20: {
                rc.m_2 ignored = m2_2.J;
                if (list.size() >= 1) {
                    valid = true;
                }
                return valid;
            }
            case 21: {
                rc.m_2 ignored = n2_2.S;
                if (list.size() >= 1) {
                    valid = true;
                }
                return valid;
            }
            case 22: {
                rc.m_2 ignored = r2_2.S;
                if (list.size() >= 1) {
                    valid = true;
                }
                return valid;
            }
            case 23: {
                rc.m_2 ignored = s2.M;
                if (list.size() >= 1) {
                    valid = true;
                }
                return valid;
            }
            case 24: {
                rc.m_2 ignored = v2_2.M;
                if (list.size() >= 1) {
                    valid = true;
                }
                return valid;
            }
            case 25: {
                rc.m_2 ignored = y2_2.R;
                if (list.size() >= 1) {
                    valid = true;
                }
                return valid;
            }
            case 26: {
                rc.m_2 ignored = f3_2.R;
                if (list.size() >= 1) {
                    valid = true;
                }
                return valid;
            }
            case 28: {
                rc.m_2 ignored = b4_2.G;
                if (list.size() >= 1) {
                    valid = true;
                }
                return valid;
            }
            // This covers every selector not listed above, for example 17, 19 or 27, with the same
            // non-empty rule expressed through the inverted flag.
            default: {
                rc.m_2 ignored = i4_2.G;
                if (list.size() < 1) {
                    nonEmpty = false;
                }
                return nonEmpty;
            }
        }
    }
}
