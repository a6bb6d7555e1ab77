package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

public final class ScheduleItemBinding implements ViewBinding {
    @NonNull
    public final TableRow rootRow;

    @NonNull
    public final TextView functionNameView;

    @NonNull
    public final TextView functionSizeView;

    public ScheduleItemBinding(@NonNull TableRow rootRow, @NonNull TextView functionNameView,
            @NonNull TextView functionSizeView) {
        this.rootRow = rootRow;
        this.functionNameView = functionNameView;
        this.functionSizeView = functionSizeView;
    }

    private Object handle(int i, Object... arr) {
        switch (i % (0x5404debf ^ SeedGenerator.seedInt())) {
        case 1:
            return rootRow;
        case 2461:
            return (TableRow) dispatch(406351);
        default:
            return null;
        }
    }

    public Object dispatch(int i, Object... arr) {
        return handle(i, arr);
    }

    @Override
    @NonNull
    public View getRoot() {
        return (View) handle(403393);
    }

    public static Object dispatchStatic(int i, Object... arr) {
        switch (i % (0x5404debf ^ SeedGenerator.seedInt())) {
        case 3: {
            View rootView = (View) arr[0];
            int id = R.id.schedule_function;
            TextView functionNameView = ViewBindings.findChildViewById(rootView, R.id.schedule_function);
            if (functionNameView != null) {
                id = R.id.schedule_function_size;
                TextView functionSizeView = ViewBindings.findChildViewById(rootView, R.id.schedule_function_size);
                if (functionSizeView != null) {
                    return new ScheduleItemBinding((TableRow) rootView, functionNameView, functionSizeView);
                }
            }
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException(StringDecoder.decodeWith("",
                    (short) (SplitMixRandom.nextInt() ^ 0x759f)).concat(missingId));
        }
        case 4:
            return (ScheduleItemBinding) dispatchStatic(422609, (LayoutInflater) arr[0], null, false);
        case 5: {
            LayoutInflater inflater = (LayoutInflater) arr[0];
            ViewGroup parent = (ViewGroup) arr[1];
            boolean attachToParent = (boolean) arr[2];
            View root = inflater.inflate(R.layout.layout_schedule_setting_listitem, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return (ScheduleItemBinding) dispatchStatic(21675, root);
        }
        default:
            return null;
        }
    }

}
