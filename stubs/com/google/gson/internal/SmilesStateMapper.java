// Stand-in for the rating library's smiles mapping: only the clicked face is on.
package com.google.gson.internal;

public final class SmilesStateMapper implements ud.RateBarDialog.ItemStateMapper {

    @Override
    public int stateOf(int index, int clicked) {
        return index == clicked ? 1 : 0;
    }
}
