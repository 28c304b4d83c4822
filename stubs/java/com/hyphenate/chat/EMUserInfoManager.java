// Stand-in for the Easemob IM SDK (com.hyphenate; the 4.x SDK the app calls is not served by Maven Central).
// There is no user directory here: each asked-for user is answered with the id alone (no nickname
// or avatar), so screens fall back to their own defaults.
package com.hyphenate.chat;

import com.hyphenate.EMValueCallBack;

import java.util.LinkedHashMap;
import java.util.Map;

public class EMUserInfoManager {
    EMUserInfoManager() {
    }

    public void fetchUserInfoByAttribute(String[] userIds, EMUserInfo.EMUserInfoType[] attributes,
                                         EMValueCallBack<Map<String, EMUserInfo>> callback) {
        Map<String, EMUserInfo> result = new LinkedHashMap<>();
        if (userIds != null) {
            for (String id : userIds) {
                EMUserInfo info = new EMUserInfo();
                info.setUserId(id);
                result.put(id, info);
            }
        }
        EMClient.deliver(() -> callback.onSuccess(result));
    }

    public void asyncFetchUserInfoByAttribute(String[] userIds, EMUserInfo.EMUserInfoType[] attributes,
                                              EMValueCallBack<Map<String, EMUserInfo>> callback) {
        fetchUserInfoByAttribute(userIds, attributes, callback);
    }
}
