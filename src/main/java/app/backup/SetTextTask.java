package app.backup;

import android.os.AsyncTask;
import android.widget.EditText;

public class SetTextTask extends AsyncTask<String, Void, String> {
    public String updateText(String... strings) {
        EditText inputField = DelayedInvoker.inputField;
        int seed = RandomSeeds.randomInt();
        inputField.setText(ReflectUtil.decodeLabel("", (short) (SeedGenerator2.nextRandomInt() ^ (seed | 0xa588ae22) & (~seed | ~-1517769182))));
        return DelayedInvoker.inputField.getText().toString();
    }

    @Override
    public String doInBackground(String... strings) {
        return updateText(strings);
    }
}
