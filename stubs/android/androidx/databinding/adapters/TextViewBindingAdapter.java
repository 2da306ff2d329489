// Stand-in for the data-binding adapters' TextViewBindingAdapter (not served): android:text binding.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == null ? old.length() == 0 : !(text instanceof Spanned) && text.toString().contentEquals(old)) return;
        view.setText(text);
    }
}
