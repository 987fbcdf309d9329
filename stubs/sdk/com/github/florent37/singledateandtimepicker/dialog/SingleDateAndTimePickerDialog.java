// Stand-in for the SingleDateAndTimePicker widget's dialog (not served here): a titled picker (a bottom sheet when
// asked for) whose OK button hands the chosen date to the listener.
package com.github.florent37.singledateandtimepicker.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Date;

public class SingleDateAndTimePickerDialog {
    public interface Listener { void onDateSelected(Date date); }

    public interface DisplayListener { void onDisplayed(SingleDateAndTimePicker picker); }

    public static class Builder {
        private final Context context;
        private boolean bottomSheet;
        private String title;
        private int mainColor = Color.BLACK;
        private int titleTextColor = Color.BLACK;
        private boolean minutes = true, hours = true, days = true, month, years, daysOfMonth;
        private DisplayListener displayListener;
        private Listener listener;
        private Dialog dialog;

        public Builder(Context context) { this.context = context; }

        public Builder bottomSheet() {
            bottomSheet = true;
            return this;
        }

        /** Rounded corners: the stand-in draws plain ones. */
        public Builder curved() { return this; }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder mainColor(int color) {
            mainColor = color;
            return this;
        }

        public Builder titleTextColor(int color) {
            titleTextColor = color;
            return this;
        }

        public Builder displayMinutes(boolean display) {
            minutes = display;
            return this;
        }

        public Builder displayHours(boolean display) {
            hours = display;
            return this;
        }

        public Builder displayDays(boolean display) {
            days = display;
            return this;
        }

        public Builder displayMonth(boolean display) {
            month = display;
            return this;
        }

        public Builder displayYears(boolean display) {
            years = display;
            return this;
        }

        public Builder displayDaysOfMonth(boolean display) {
            daysOfMonth = display;
            return this;
        }

        public Builder displayListener(DisplayListener listener) {
            displayListener = listener;
            return this;
        }

        public Builder listener(Listener listener) {
            this.listener = listener;
            return this;
        }

        public void display() {
            dismiss();
            Dialog dialog = bottomSheet ? new BottomSheetDialog(context) : new Dialog(context);
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setBackgroundColor(Color.WHITE);
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextColor(titleTextColor);
            content.addView(titleView);
            // Each display flag only chooses whether the date part or the time part is shown at
            // all. The library shows or hides each of its wheels (days, month, years, hours,
            // minutes) separately.
            SingleDateAndTimePicker picker = new SingleDateAndTimePicker(context, days || month || years || daysOfMonth, hours || minutes);
            content.addView(picker);
            Button ok = new Button(context);
            ok.setText(android.R.string.ok);
            ok.setTextColor(mainColor);
            ok.setOnClickListener(v -> {
                if (listener != null) listener.onDateSelected(picker.getDate());
                dialog.dismiss();
            });
            content.addView(ok);
            dialog.setContentView(content);
            dialog.show();
            this.dialog = dialog;
            if (displayListener != null) displayListener.onDisplayed(picker);
        }

        public void dismiss() {
            if (dialog != null) dialog.dismiss();
            dialog = null;
        }
    }
}
