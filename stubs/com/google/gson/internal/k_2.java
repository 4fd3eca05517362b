// Stand-in for the rating library's stars mapping (short name): stars up to the clicked one are on.
package com.google.gson.internal;

public final class k_2 implements ud.c_2.b_2 {

    @Override
    public int a(int index, int clicked) {
        return index <= clicked ? 1 : 0;
    }
}
