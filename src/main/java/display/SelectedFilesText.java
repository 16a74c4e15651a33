package display;

import android.widget.TextView;

import java.util.List;

/**
 * Shows how many files are chosen on a button: prefix, the count in brackets, suffix.
 */
public class SelectedFilesText {

    public static void fill(List<?> selected, StringBuilder prefix, String suffix, TextView textView) {
        prefix.append("(").append(selected == null ? 0 : selected.size()).append(")").append(suffix);
        textView.setText(prefix);
    }
}
