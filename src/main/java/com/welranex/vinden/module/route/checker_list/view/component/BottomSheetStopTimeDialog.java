/*
 * Bottom sheet with two actions, detail and map, for one checker of a route. newInstance stores
 * the route id, checker id and route name in the arguments, and onCreate reads them back into
 * fields. The option buttons pass those fields to the host's bottomSheetListener and then close
 * the sheet. The host context must implement bottomSheetListener, or onAttach throws
 * ClassCastException.
 */
package com.welranex.vinden.module.route.checker_list.view.component;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welranex.vinden.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BottomSheetStopTimeDialog extends BottomSheetDialogFragment {

    private int routeId;
    private String checkerId;
    private String nameRoute;
    private bottomSheetListener listener;

    /**
     * Notifies the listener only if one was attached, but dismisses in every case so the sheet
     * closes after a choice.
     */
    private void onDetailClick(View v) {
        if (listener != null)
            listener.bottomSheetGoToDetail(routeId, checkerId, nameRoute);
        dismiss();
    }

    private void onMapClick(View v) {
        if (listener != null)
            listener.bottomSheetGoToMap(routeId, checkerId, nameRoute);
        dismiss();
    }

    /**
     * Values travel in the arguments Bundle rather than constructor fields, so they survive the
     * system recreating the fragment.
     */
    public static BottomSheetStopTimeDialog newInstance(int routeId, String checkerId, String nameRoute) {
        BottomSheetStopTimeDialog fragment = new BottomSheetStopTimeDialog();
        Bundle args = new Bundle();
        args.putInt("route_id", routeId);
        args.putString("checker_id", checkerId);
        args.putString("name_route", nameRoute);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof bottomSheetListener) {
            listener = (bottomSheetListener) context;
        } else {
            throw new ClassCastException(context.toString() + " must implement bottomSheetListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments the fields keep their defaults, routeId 0 and null strings, and those
        // defaults are what the listener receives.
        if (getArguments() != null) {
            routeId = getArguments().getInt("route_id");
            checkerId = getArguments().getString("checker_id");
            nameRoute = getArguments().getString("name_route");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_stop_list_layout, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.opt_detail).setOnClickListener(this::onDetailClick);
        view.findViewById(R.id.opt_map).setOnClickListener(this::onMapClick);
    }

    public interface bottomSheetListener {
        void bottomSheetGoToDetail(int routeId, String checkerId, String nameRoute);
        void bottomSheetGoToMap(int routeId, String checkerId, String nameRoute);
    }

}
