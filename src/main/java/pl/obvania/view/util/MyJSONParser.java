/*
 * Parses RDS responses that may arrive wrapped as JSONP and returns a MyJSONObject, or null for
 * null or unparsable input.
 */
package pl.obvania.view.util;

public class MyJSONParser {

    public MyJSONParser() {

    }

    public static MyJSONObject create(String data) {
        MyJSONObject json = null;
        String jsonData = null;

        if(data == null) {
            return null;
        }

        jsonData = data;

        // strip the JSONP wrapper "rdsData(...)"
        if(data.startsWith("rdsData(")) {
            // Removes every "rdsData(" occurrence, then drops the final character, the closing
            // parenthesis in the wrapped form; e.g. rdsData({"a":1}) becomes {"a":1}.
            jsonData = data.replace("rdsData(", "");
            jsonData = jsonData.substring(0, jsonData.length() - 1);
        }

        json = MyJSONParser.createJsonObject(jsonData);

        if(json != null) {
            return json;
        }

        return null;
    }

    public static MyJSONObject createJsonObject(String data) {
        MyJSONObject jsonObject = MyJSONObject.create(data);

        if(jsonObject == null) {
            return null;
        }

        return jsonObject;
    }

}
