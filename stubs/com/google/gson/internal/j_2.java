// Stand-in for the rating library's smiles mapping (short name): only the clicked face is on.
package com.google.gson.internal;

public final class j_2 implements ud.c_2.b_2 {

    @Override
    public int a(int index, int clicked) {
        return index == clicked ? 1 : 0;
    }
}
