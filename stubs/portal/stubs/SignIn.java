// A stand-in for the sign-in that is outside this code, for runs and tests only.
// It stores the signed-in student the way the real sign-in leaves it for the app.
package stubs;

import android.content.Context;

import com.common.http.DataLoader;
import com.common.util.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SignIn {

    public static void signIn(String account) {
        try {
            JSONArray students = PortalServer.loadData().getJSONArray("students");
            for (int i = 0; i < students.length(); i++) {
                JSONObject student = students.getJSONObject(i);
                if (student.getString("account").equals(account)) {
                    String json = new JSONObject()
                            .put("account", student.getString("account"))
                            .put("realName", student.getString("realName"))
                            .put("phone", student.getString("phone"))
                            .put("token", student.getString("token"))
                            .toString();
                    Utils.getContext().getSharedPreferences(DataLoader.UserInfoPrefs, Context.MODE_PRIVATE)
                            .edit().putString(DataLoader.UserInfoKey, json).commit();
                    return;
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalArgumentException("no student with account " + account);
    }

    public static void signOut() {
        Utils.getContext().getSharedPreferences(DataLoader.UserInfoPrefs, Context.MODE_PRIVATE)
                .edit().remove(DataLoader.UserInfoKey).commit();
    }
}
