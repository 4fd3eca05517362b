// Stand-in for the rating library's "rate us" dialog: rate, no and later buttons on the app's rate cases.
package rate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.listeners.BannerClickListener;
import app.ui.listeners.ColorBackgroundClickListener;
import app.ui.listeners.StickerClickListener;

public class RateDialog extends DialogFragment {

    public final FragmentActivity activity;
    public boolean positiveClicked;

    public RateDialog(FragmentActivity activity, Bundle arguments) {
        this.activity = activity;
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        Button rate = new Button(requireContext());
        rate.setText("Rate");
        rate.setOnClickListener(new BannerClickListener(this, 1));
        Button no = new Button(requireContext());
        no.setText("No");
        no.setOnClickListener(new ColorBackgroundClickListener(this, 2));
        Button later = new Button(requireContext());
        later.setText("Later");
        later.setOnClickListener(new StickerClickListener(this, 1));
        root.addView(rate);
        root.addView(no);
        root.addView(later);
        return root;
    }

    /** The activity it was built with, else the one it is shown in. */
    public FragmentActivity hostActivity() {
        return activity != null ? activity : requireActivity();
    }
}
