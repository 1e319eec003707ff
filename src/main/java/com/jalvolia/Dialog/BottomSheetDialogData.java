/*
 * Package-private bottom sheet that inflates the same yes/no layout as BottomDialogSheet but sets
 * no question text. Tapping either radio button shows a short toast and dismisses the sheet.
 */
package com.jalvolia.Dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.Toast;

import com.jalvolia.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

class BottomSheetDialogData extends BottomSheetDialogFragment {
    Context context;

    public BottomSheetDialogData(Context context) {
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_layout, container, false);

        final RadioButton r_yes = view.findViewById(R.id.r_yes);
        final RadioButton r_no = view.findViewById(R.id.r_no);
        // The toast uses getActivity(), the activity the fragment is attached to, not the stored
        // context. No choice is recorded.
        r_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), "r_yes", Toast.LENGTH_SHORT).show();
                dismiss();
            }
        });
        r_no.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), "Course r_no", Toast.LENGTH_SHORT).show();
                dismiss();
            }
        });

        return view;

    }


}
