/*
 * Keeps an EditText's non-empty text ending with the prefix string: the first text typed gets
 * prefix appended, edits that still end with prefix are kept, and edits that break this are undone
 * to lastText.
 */
package app.ui.input;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class PrefixTextWatcher implements TextWatcher {
    /**
     * Set once prefix has been appended; afterTextChanged clears it when the field becomes empty,
     * so the next input gets prefix appended again instead of being reverted.
     */
    public boolean prefixInserted;
    public final EditText editText;
    public final String prefix;
    public String lastText;

    public PrefixTextWatcher(EditText editText, String prefix) {
        this.editText = editText;
        this.prefix = prefix;
        lastText = "";
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String text = s.toString();
        if (text.length() > 0) {
            // With prefix "kg", deleting the digit from "5kg" leaves "kg", and the field is
            // cleared.
            if (text.equals(prefix)) {
                lastText = "";
                editText.setText(lastText);
            } else if (!text.contains(prefix) && prefixInserted
                    || text.contains(prefix) && !text.endsWith(prefix)) {
                // Restores the last valid text and keeps the cursor before the appended text.
                editText.setText(lastText);
                editText.setSelection(editText.getText().length() - prefix.length());
            } else if (!text.contains(prefix) && !text.equals(prefix)) {
                // Typing "5" into an empty field gives "5kg", with the cursor placed before "kg".
                lastText = text + prefix;
                editText.setText(lastText);
                editText.setSelection(editText.getText().length() - prefix.length());
                prefixInserted = true;
            } else {
                // Reached when the text ends with prefix; it is accepted as is.
                lastText = text;
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() == 0) {
            prefixInserted = false;
        }
    }

}
