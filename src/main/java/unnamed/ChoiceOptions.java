/*
 * Parses a list of title/value choices from the "options" JSON array, shuffling it once when
 * "random" is true, and writes the same list plus flag to a Parcel after the superclass's own
 * fields.
 */
package unnamed;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ChoiceOptions extends FieldModel {
    public final ArrayList options;
    public final boolean randomized;

    public ChoiceOptions(JSONObject json) throws JSONException {
        super(json);
        this.randomized = json.optBoolean("random", false);
        this.options = new ArrayList();
        JSONArray options;
        if ((options = json.getJSONArray("options")) != null) {
            for(int option = 0; option < options.length(); ++option) {
                String title = options.getJSONObject(option).getString("title");
                String value = options.getJSONObject(option).getString("value");
                ChoiceOption l;
                (l = new ChoiceOption()).title = title;
                l.value = value;
                this.options.add(l);
            }

            if (this.randomized) {
                // The shuffle happens only at parse time, and the shuffled order is what gets
                // parcelled, so a restored copy keeps that order.
                Collections.shuffle(this.options);
            }
        }

    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeList(this.options);
        parcel.writeByte((byte)(this.randomized ? 1 : 0));
    }

    /**
     * Reads in the order writeToParcel writes: superclass fields, then the list, then the flag
     * byte. Changing one side alone breaks restoring.
     */
    public ChoiceOptions(Parcel parcel) {
        super(parcel);
        this.options = new ArrayList();
        parcel.readList(this.options, ChoiceOption.class.getClassLoader());
        this.randomized = parcel.readByte() != 0;
    }
}
