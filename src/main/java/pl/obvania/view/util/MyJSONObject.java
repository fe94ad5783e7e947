/*
 * Thin wrapper over org.json's JSONObject whose factory returns null instead of throwing on
 * unparsable text.
 */
package pl.obvania.view.util;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MyJSONObject {

    private JSONObject jsonObject;

    public static MyJSONObject create(String data) {
        try {
            JSONObject jObject = new JSONObject(data);
            return new MyJSONObject(jObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    private MyJSONObject(JSONObject jObject) {
        jsonObject = jObject;
    }

    @Override
    public String toString() {
        // Builds "key: value" pairs, each prefixed by a comma, so {"a":1,"b":"x"} gives ",a: 1,b:
        // x" in JSONObject's iteration order; an empty object gives "".
        Iterator<String> keys = jsonObject.keys();
        String result = "";

        while (keys.hasNext()){
            String key = keys.next();

            try {
                result += "," + key + ": " + jsonObject.getString(key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    public JSONObject getObject(String name) {
        try {
            // Returns null both when the key is absent and when its value is not an object.
            return jsonObject.getJSONObject(name);
        } catch (JSONException e) {
            return null;
        }
    }
}
