/*
 * Keeps each account's login tokens and messaging settings in its own Jetpack DataStore
 * preferences file, with a separate index file recording which account is active. Saving a user
 * token entity writes the active id to the index and fills that account's file. The other methods
 * read the active id from the index before touching an account's file, which is opened once and
 * cached by sanitized id. Setters fall back to a default account and record it as active when none
 * is set, while getters return null until some account is active. Read failures become null.
 */
package unnamed

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile

import com.valrera.petpal.core.entity.user.UserTokenCacheEntity

import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.flow.first
import kotlin.Lazy

class LocalAccountStore(private val context: Context) {
   // Index store that remembers which account is currently active
   private val dataStore: Lazy<DataStore<Preferences>> = lazy {
      // The index file is opened only on first access of the lazy value.
      PreferenceDataStoreFactory.create(produceFile = { context.preferencesDataStoreFile("accounts") })
   }
   /**
    * Keyed by sanitized id, so repeated lookups for one account reuse the same DataStore object
    * within this store.
    */
   private val cache: ConcurrentHashMap<String, DataStore<Preferences>> = ConcurrentHashMap()

   private suspend fun getActiveAccountId(): String? {
      // Takes a single snapshot of the index; null means no account has been saved or the index
      // was cleared.
      return dataStore.value.data.first().get(activeAccountUserIdKey)
   }

   // One preferences store per account, created on first use
   private fun getAccountStore(userId: String): DataStore<Preferences> {
      // Sanitizing here as well as in the save path keeps lookups consistent, because sanitizing
      // is idempotent: " a/b " becomes "a_b" the first time and stays "a_b" after that, so both
      // paths open file "account_a_b".
      val key: String = sanitizeAccountKey(userId)
      return cache.getOrPut(key) {
         PreferenceDataStoreFactory.create(produceFile = { context.preferencesDataStoreFile("account_$key") })
      }
   }

   private suspend fun getActiveAccountStore(): DataStore<Preferences>? {
      val activeId: String? = this.getActiveAccountId()
      return if (activeId == null) null else this.getAccountStore(activeId)
   }

   /**
    * Used only by setters, so a value written before any login still has a home.
    */
   private suspend fun getAccountStoreOrDefault(): DataStore<Preferences> {
      val activeId: String? = this.getActiveAccountId()
      val key: String = if (activeId == null) "_default_account_" else activeId
      // Recording the default id as active lets the getters, which do not fall back, read the
      // value afterwards.
      if (key == "_default_account_") {
         this.dataStore.value.edit { it[activeAccountUserIdKey] = "_default_account_" }
      }

      return this.getAccountStore(key)
   }

   suspend fun saveUserTokenCacheEntity(user: UserTokenCacheEntity) {
      val key: String = sanitizeAccountKey(user.userId)
      // Saving makes this account the active one, replacing whatever id the index held.
      this.dataStore.value.edit { it[activeAccountUserIdKey] = key }
      this.getAccountStore(key).edit {
         // The raw id is stored here, while the index and file name use the sanitized form.
         it[userIdKey] = user.userId
         it[userPhoneKey] = user.phoneNumber
         it[userTokenKey] = user.userToken
         it[mallTokenKey] = user.mallToken
         it[mallSessionIdKey] = user.mallSessionId
         it[isNewUserKey] = user.isNewUser
      }
   }

   suspend fun getUserTokenCacheEntity(): UserTokenCacheEntity? {
      try {
         val activeId: String = getActiveAccountId() ?: return null

         val prefs: Preferences = this.getAccountStore(activeId).data.first()
         val userId: String? = prefs.get(userIdKey)
         val userPhone: String? = prefs.get(userPhoneKey)
         val userToken: String? = prefs.get(userTokenKey)
         val mallToken: String? = prefs.get(mallTokenKey)
         val mallSessionId: String? = prefs.get(mallSessionIdKey)
         val isNewUser: Boolean? = prefs.get(isNewUserKey)
         // An entity is returned only when both user id and token exist; a missing phone, mall
         // token or session id becomes an empty string, and a missing flag becomes false.
         if (userId != null && userToken != null) {
            return UserTokenCacheEntity(
               userId, userPhone ?: "", userToken, mallToken ?: "", mallSessionId ?: "", if (isNewUser != null) isNewUser else false
            )
         }
      } catch (e: Exception) {
         return null
      }

      return null
   }

   suspend fun getHxToken(): String? {
      try {
         val store: DataStore<Preferences> = this.getActiveAccountStore() ?: return null
         return store.data.first().get(hxTokenKey)
      } catch (e: Exception) {
         return null
      }
   }

   suspend fun setHxToken(hxToken: String) {
      val store: DataStore<Preferences> = this.getAccountStoreOrDefault()
      store.edit { it[hxTokenKey] = hxToken }
   }

   /**
    * Empties every key of the active account but leaves the index pointing at it.
    */
   suspend fun clearAccountData() {
      val store: DataStore<Preferences>? = this.getActiveAccountStore()
      if (store != null) {
         store.edit { it.clear() }
      }
   }

   suspend fun getPushDeviceId(): String? {
      try {
         val store: DataStore<Preferences> = this.getActiveAccountStore() ?: return null
         return store.data.first().get(pushDeviceIdKey)
      } catch (e: Exception) {
         return null
      }
   }

   suspend fun setPushDeviceId(deviceId: String) {
      val store: DataStore<Preferences> = this.getAccountStoreOrDefault()
      store.edit { it[pushDeviceIdKey] = deviceId }
   }

   suspend fun getHxAppKey(): String? {
      try {
         val store: DataStore<Preferences> = this.getActiveAccountStore() ?: return null
         return store.data.first().get(hxAppKeyKey)
      } catch (e: Exception) {
         return null
      }
   }

   suspend fun setHxAppKey(appKey: String) {
      val store: DataStore<Preferences> = this.getAccountStoreOrDefault()
      store.edit { it[hxAppKeyKey] = appKey }
   }

   /**
    * Removes only the three tokens, keeping the user id, phone, Hx values and push device id.
    * Because the user token is gone, getUserTokenCacheEntity returns null afterwards.
    */
   suspend fun clearActiveAccount() {
      val store: DataStore<Preferences>? = this.getActiveAccountStore()
      if (store != null) {
         store.edit {
            it.remove(userTokenKey)
            it.remove(mallTokenKey)
            it.remove(mallSessionIdKey)
         }
      }
   }

   /**
    * Only the active account's file is emptied before the index, since the active id cannot be
    * read once the index is cleared.
    */
   suspend fun clearAllAccounts() {
      val activeId: String? = this.getActiveAccountId()
      if (activeId != null) {
         this.getAccountStore(activeId).edit { it.clear() }
      }

      // With the index empty, getters return null until a save or setter sets an active account
      // again.
      this.dataStore.value.edit { it.clear() }
   }

   companion object {
      private val activeAccountUserIdKey: Preferences.Key<String> = stringPreferencesKey("active_account_user_id")
      private val userIdKey: Preferences.Key<String> = stringPreferencesKey("user_id")
      private val userPhoneKey: Preferences.Key<String> = stringPreferencesKey("user_phone")
      private val userTokenKey: Preferences.Key<String> = stringPreferencesKey("user_token")
      private val mallTokenKey: Preferences.Key<String> = stringPreferencesKey("mall_token")
      private val mallSessionIdKey: Preferences.Key<String> = stringPreferencesKey("mall_session_id")
      private val isNewUserKey: Preferences.Key<Boolean> = booleanPreferencesKey("is_new_user")
      private val hxTokenKey: Preferences.Key<String> = stringPreferencesKey("hx_token")
      private val hxAppKeyKey: Preferences.Key<String> = stringPreferencesKey("hx_app_key")
      private val pushDeviceIdKey: Preferences.Key<String> = stringPreferencesKey("push_device_id")

      // Blank ids map to the default account; path separators are replaced so the id is safe as a file name
      private fun sanitizeAccountKey(userId: String): String {
         val trimmed: String = userId.trim().toString()
         // A blank id such as "  " resolves to the same default account that
         // getAccountStoreOrDefault uses.
         val name: String = if (trimmed.isBlank()) "_default_account_" else trimmed
         return name.replace("/", "_").replace("\\", "_")
      }
   }
}
