// Stand-in for the rating library's stars mapping: stars up to the clicked one are on.
package com.google.gson.internal;

public final class StarsStateMapper implements ud.RateBarDialog.ItemStateMapper {

    @Override
    public int stateOf(int index, int clicked) {
        return index <= clicked ? 1 : 0;
    }
}
