/*
 * Handles a click on one item of either of two lists; the adapter type and position are fixed when
 * the listener is built. A font item click moves the selection marker and sets the editor's static
 * default typeface from an asset picked by position. A rating item click recomputes every item's
 * state with a mapper chosen by the remote rate-dialog style. It then records the selection,
 * rebinds the list and reports the clicked item's value to the adapter's listener.
 */
package editor.adapters;

import android.graphics.Typeface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.logomakerapp.activity.EditorActivity;

import java.util.ArrayList;

/**
 * One listener class for the font list and for the ud.RateBarDialog.RateAdapter list, chosen by actionType.
 */
public final class FontClickListener implements View.OnClickListener {
    // 0: font list item; any other value: item of the ud.RateBarDialog.RateAdapter list
    public final int actionType;
    /**
     * Cast to FontAdapter when actionType is 0, and to ud.RateBarDialog.RateAdapter otherwise.
     */
    public final RecyclerView.Adapter adapter;
    /**
     * Captured at bind time, not read from a holder at click time.
     */
    public final int position;

    public FontClickListener(RecyclerView.Adapter adapter, int position, int actionType) {
        this.actionType = actionType;
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (actionType) {
            case 0: {
                FontAdapter fontAdapter = (FontAdapter) adapter;
                // The list is rebound only when the selection changes; tapping the marked font
                // again skips the rebind but still reloads its typeface below.
                if (position != fontAdapter.selectedIndex) {
                    fontAdapter.selectedIndex = position;
                    fontAdapter.notifyDataSetChanged();
                }
                // Position n loads asset font/font followed by n + 1 as two digits; for example,
                // position 9 loads font10.ttf. Positions 4, 7, 10 and 16 use .otf files, and the
                // rest use .ttf.
                if (position == 0) {
                    EditorActivity.defaultTypeface = Typeface.createFromAsset(view.getContext().getAssets(), "font/font01.ttf");
                    return;
                }
                if (position == 1) {
                    EditorActivity.defaultTypeface = Typeface.createFromAsset(view.getContext().getAssets(), "font/font02.ttf");
                    return;
                }
                if (position == 2) {
                    EditorActivity.defaultTypeface = Typeface.createFromAsset(view.getContext().getAssets(), "font/font03.ttf");
                    return;
                }
                if (position == 3) {
                    EditorActivity.defaultTypeface = Typeface.createFromAsset(view.getContext().getAssets(), "font/font04.ttf");
                    return;
                }
                if (position == 4) {
                    EditorActivity.defaultTypeface = Typeface.createFromAsset(view.getContext().getAssets(), "font/font05.otf");
                    return;
                }
                if (position == 5) {
                    EditorActivity.defaultTypeface = Typeface.createFromAsset(view.getContext().getAssets(), "font/font06.ttf");
                    return;
                }
                if (position == 6) {
                    EditorActivity.defaultTypeface = Typeface.createFromAsset(view.getContext().getAssets(), "font/font07.ttf");
                    return;
                }
                if (position == 7) {
                    EditorActivity.defaultTypeface = Typeface.createFromAsset(view.getContext().getAssets(), "font/font08.otf");
                    return;
                }
                if (position == 8) {
                    EditorActivity.defaultTypeface = Typeface.createFromAsset(view.getContext().getAssets(), "font/font09.ttf");
                    return;
                }
                if (position == 9) {
                    EditorActivity.defaultTypeface = Typeface.createFromAsset(view.getContext().getAssets(), "font/font10.ttf");
                    return;
                }
                if (position == 10) {
                    EditorActivity.defaultTypeface = Typeface.createFromAsset(view.getContext().getAssets(), "font/font11.otf");
                    return;
                }
                if (position == 11) {
                    EditorActivity.defaultTypeface = Typeface.createFromAsset(view.getContext().getAssets(), "font/font12.ttf");
                    return;
                }
                if (position == 12) {
                    EditorActivity.defaultTypeface = Typeface.createFromAsset(view.getContext().getAssets(), "font/font13.ttf");
                    return;
                }
                if (position == 13) {
                    EditorActivity.defaultTypeface = Typeface.createFromAsset(view.getContext().getAssets(), "font/font14.ttf");
                    return;
                }
                if (position == 14) {
                    EditorActivity.defaultTypeface = Typeface.createFromAsset(view.getContext().getAssets(), "font/font15.ttf");
                } else if (position == 15) {
                    EditorActivity.defaultTypeface = Typeface.createFromAsset(view.getContext().getAssets(), "font/font16.ttf");
                } else {
                    // For positions above 16 the marker still moves, but the typeface stays as it
                    // was.
                    if (position != 16) {
                        return;
                    }
                    EditorActivity.defaultTypeface = Typeface.createFromAsset(view.getContext().getAssets(), "font/font17.otf");
                }
                return;
            }
            default: {
                ud.RateBarDialog.RateAdapter itemAdapter = (ud.RateBarDialog.RateAdapter) adapter;
                // The shared hd.Premium instance is taken from its companion here, not passed in
                // like the adapter.
                hd.Premium premiumHelper = hd.Premium.Companion.getInstance();
                jd.RemoteConfig.Param.EnumParam styleKey = jd.RemoteConfig.RATE_DIALOG_STYLE;
                jd.RemoteConfig.RateDialogStyle style = (jd.RemoteConfig.RateDialogStyle) premiumHelper.remoteConfig.get(styleKey);
                boolean smiles;
                // Only the SMILES style selects the smiles mapper; every other style value falls
                // to the stars mapper.
                switch (style) {
                    case SMILES:
                        smiles = true;
                        break;
                    default:
                        smiles = false;
                        break;
                }
                ud.RateBarDialog.ItemStateMapper stateMapper = smiles ? new com.google.gson.internal.SmilesStateMapper() : new com.google.gson.internal.StarsStateMapper();
                ArrayList<ud.RateBarDialog.RateItem> items = itemAdapter.items;
                int size = items.size();
                // Every item's state is recomputed from its own index and the clicked position, so
                // no state from an earlier click carries over.
                for (int index = 0; index < size; index++) {
                    items.get(index).state = stateMapper.stateOf(index, position);
                }
                // The selection is stored before the rebind, so the rebind shows it.
                itemAdapter.selectedIndex = position;
                itemAdapter.notifyDataSetChanged();
                // Reads the value of the clicked item and passes it to the adapter's listener callback.
                int value = items.get(position).value;
                // The listener gets the item's value field, not its position.
                itemAdapter.listener.onRated(value);
                return;
            }
        }
    }
}
