package unnamed

/*
 * Two members of HuanxinSdkManager that nothing in the project calls, written against a push-setting source and a
 * remote-value source of another version (PushSettingSource, RemoteListSource.update) that exist nowhere in this tree
 * and whose meaning nothing shows. Moved here unchanged (as extensions of the manager); this file stays out of the
 * build and is named in the README.
 */

suspend fun HuanxinSdkManager.updatePushSetting(id: String, value: Int): Boolean? {
    if (!sdkInitialized) return null
    return PushSettingSource.update(value, id)
}

suspend fun HuanxinSdkManager.updateRemoteValue(id: String, value: String): Boolean? {
    if (!sdkInitialized) return null
    return RemoteListSource.update(id, value)
}
