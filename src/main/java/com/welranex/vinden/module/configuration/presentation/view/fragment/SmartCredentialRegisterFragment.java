/*
 * Shows a six-slot PIN entry prefilled with the stored folio and hands a validated code to the
 * host through smartCredentialRegisterListener. The host builds it with getInstance and must call
 * setData before the view is created and before the button is tapped, since onCreateView reads
 * folio and the click handler calls listener directly. The register button forwards only codes
 * that are six characters long and not all zeros; otherwise it marks the entry red and shows a
 * toast.
 */
package com.welranex.vinden.module.configuration.presentation.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.chaos.view.PinView;
import com.welranex.vinden.R;

import java.util.Objects;

public class SmartCredentialRegisterFragment extends Fragment {
    /**
     * Receiver of the accepted code; set only through setData.
     */
    private smartCredentialRegisterListener listener;
    /**
     * Value prefilled into the PIN entry when the view is built.
     */
    private String folio;

    public static SmartCredentialRegisterFragment getInstance() {
        return new SmartCredentialRegisterFragment();
    }

    public void setData(smartCredentialRegisterListener listener, String folio) {
        this.listener = listener;
        this.folio = folio;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_smart_credential_register, container, false);

        PinView pinView = view.findViewById(R.id.pinView);
        pinView.setText(folio);
        pinView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, requireActivity().getTheme()));
        pinView.setTextColor(ResourcesCompat.getColorStateList(getResources(), R.color.black, requireActivity().getTheme()));
        pinView.setLineColor(ResourcesCompat.getColor(getResources(), R.color.white, requireActivity().getTheme()));
        pinView.setLineColor(ResourcesCompat.getColorStateList(getResources(), R.color.gray_3, requireActivity().getTheme()));
        // Six slots match the length check in the click handler, so only a completely filled entry
        // can pass validation.
        pinView.setItemCount(6);
        pinView.setItemHeight(getResources().getDimensionPixelSize(R.dimen.pv_pin_view_item_size));
        pinView.setItemWidth(getResources().getDimensionPixelSize(R.dimen.pv_pin_view_item_size));
        pinView.setItemRadius(getResources().getDimensionPixelSize(R.dimen.pv_pin_view_item_radius));
        pinView.setItemSpacing(getResources().getDimensionPixelSize(R.dimen.pv_pin_view_item_spacing));
        pinView.setLineWidth(getResources().getDimensionPixelSize(R.dimen.pv_pin_view_item_line_width));
        pinView.setAnimationEnable(true);
        pinView.setCursorVisible(false);
        pinView.setCursorColor(ResourcesCompat.getColor(getResources(), R.color.gray, requireActivity().getTheme()));
        pinView.setCursorWidth(getResources().getDimensionPixelSize(R.dimen.pv_pin_view_cursor_width));
        pinView.setItemBackgroundColor(Color.BLACK);
        pinView.setItemBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.item_background));
        pinView.setItemBackgroundResources(R.drawable.item_background);
        pinView.setHideLineWhenFilled(false);

        TextView btnRegisterCredential = view.findViewById(R.id.btn_register_credential);
        btnRegisterCredential.setOnClickListener(registerCredentialView -> {
            // Reads the typed code at click time; requireNonNull throws at once if the view
            // reports no text.
            String code = Objects.requireNonNull(pinView.getText()).toString();
            // For example "12345" fails on length and "000000" fails on the all-zero check, while
            // "123456" is passed to the listener.
            if (code.length() < 6 || code.equals("000000")) {
                pinView.setLineColor(Color.RED);
                Toast.makeText(getActivity(), getString(R.string.toast_validate_info), Toast.LENGTH_SHORT).show();
            } else {
                // On success the line color is restored from the red error state before the code
                // is handed to the host.
                pinView.setLineColor(Color.parseColor("#e0e7ec"));
                listener.register(code);
            }
        });

        return view;
    }

    /**
     * Callback the host implements to receive a code that passed the length and zero checks.
     */
    public interface smartCredentialRegisterListener {

        void register(String code);
    }
}
