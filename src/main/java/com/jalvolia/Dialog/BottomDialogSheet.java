/*
 * Bottom sheet that asks a yes/no question taken from a help-ticket response. Either answer shows
 * a short toast and closes the sheet. The question is read from the fragment arguments under the
 * key "boottomsheet" when the view is created, so callers must set those arguments before showing
 * it. Whatever the two-argument constructor stored is replaced by what the arguments hold. The
 * chosen answer is not passed back to the caller.
 */
package com.jalvolia.Dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvolia.R;
import com.jalvolia.model.ticket.createhelp.TicketHelpCreateResponse;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

public class BottomDialogSheet extends BottomSheetDialogFragment {
    Context context;
    TextView txt_question;
      public static  final  String TAG =BottomDialogSheet.class.getSimpleName();
      TicketHelpCreateResponse ticketHelpCreateViewResponse;

    /**
     * The framework needs a public no-argument constructor to recreate the sheet. It reads its
     * question from the arguments, which are kept across recreation.
     */
    public BottomDialogSheet() {

    }

    /**
     * Stores the context and response and logs the response as JSON. getBundle later overwrites
     * the response field when the view is built.
     */
    public BottomDialogSheet(Context context, TicketHelpCreateResponse ticketHelpCreateViewResponse) {
        this.context = context;
        this.ticketHelpCreateViewResponse=ticketHelpCreateViewResponse;
        Log.d(TAG, "BottomDialogSheet:ticketHelpCreateViewResponse "+ new Gson().toJson(ticketHelpCreateViewResponse));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_layout, container, false);
        txt_question =view.findViewById(R.id.txt_question);
        // Must run after txt_question is found, because getBundle writes the question into that
        // view.
        getBundle();
        final RadioButton r_yes = view.findViewById(R.id.r_yes);
        final RadioButton r_no = view.findViewById(R.id.r_no);
        // Both answers only show a toast and dismiss the sheet; no selection is stored.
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


    private void getBundle() {
        // Callers must put the response under the key spelled "boottomsheet". If no arguments were
        // set, getArguments returns null. If the key is absent, the response is null. In both
        // cases this method throws NullPointerException.
        ticketHelpCreateViewResponse = (TicketHelpCreateResponse) getArguments().getSerializable("boottomsheet");
        // Gson writes a null object as "null", so this log line does not fail even when the
        // response is missing.
        Log.d(TAG, "getBundle:ticketHelpCreateViewResponse " + new Gson().toJson(ticketHelpCreateViewResponse));
        txt_question.setText(ticketHelpCreateViewResponse.getQuestion());
    }
}
