/*
 * Checks that auth and JWT tokens written to PreferenceDataStore as Gson JSON, encrypted through
 * Keystore, are decrypted and parsed back by AuthCacheDataStoreImpl and LoginRepositoryImpl, and
 * that clearing removes them. Keystore needs a key store named AndroidKeyStore, so setUp installs
 * MemoryKeyStoreProvider before any encryption. The cache and the repository are built through
 * their factories, with lambdas as providers over one store and one Gson. The second test covers
 * values stored as plain JSON and decrypted text that is not JSON.
 */
package com.dalnotec.scmcoredata.data.core.local.auth

import com.dalnotec.cache.PreferenceDataStore
import com.dalnotec.scmcoredata.data.repositories.login.LoginRepositoryImpl_Factory
import com.dalnotec.scsdk.application.tools.Keystore
import com.dalnotec.scsdk.application.tools.helper.PrefHelper
import com.dalnotec.scsdk.data.dto.auth.AuthToken
import com.dalnotec.scsdk.data.dto.auth.JwtAuthToken
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

@RunWith(RobolectricTestRunner::class)
class AuthCacheDataStoreImplTest {

    private val gson = Gson()
    private lateinit var store: PreferenceDataStore

    @Before
    fun setUp() {
        // Robolectric has no AndroidKeyStore provider; Keystore asks the JCA for one by that name.
        Security.removeProvider(MemoryKeyStoreProvider.NAME)
        Security.addProvider(MemoryKeyStoreProvider())
        // the app's wiring: IPreferenceDataStore wraps the preferences PrefHelper (and so Keystore) uses
        store = PreferenceDataStore(PrefHelper.initSharedPreferences(RuntimeEnvironment.getApplication()))
    }

    /**
     * Each call builds a new cache over the same store and Gson, so every read goes back to what
     * the preferences hold.
     */
    private fun cache() = AuthCacheDataStoreImpl_Factory.create({ store }, { gson }).get()

    /**
     * The repository gets its own new cache from cache(), over the same store.
     */
    private fun repository() = LoginRepositoryImpl_Factory.create({ store }, { cache() }).get()

    @Test
    fun tokensKeptEncryptedReadBackUntilCleared() = runBlocking {
        // Tokens are turned into JSON and then encrypted, which is the order the cache must undo:
        // decrypt first, then parse.
        store.authToken = Keystore.encryptData(gson.toJson(AuthToken().apply { token = "access"; refreshToken = "r" }))
        store.jwtToken = Keystore.encryptData(gson.toJson(JwtAuthToken().apply { token = "jwt"; expires = 60 }))
        // If this fails, the token was written as plain text.
        assertNotEquals("stored encrypted", "access", store.authToken)

        val repository = repository()
        // The repository decrypts and parses on each call; the refresh token and the expiry (60)
        // come back along with the access token.
        assertEquals("access", repository.getAccessToken().token)
        assertEquals("r", repository.getAccessToken().refreshToken)
        assertEquals(60L, repository.getJwtToken().expires)

        // After clear, new caches over the same store find nothing, so the entries are gone from
        // the preferences themselves.
        repository.clear()
        assertNull(cache().getAccessToken())
        assertNull(cache().getJwtToken())
        // the repository hands out blank tokens instead of null
        assertEquals("", repository.getAccessToken().token)
        assertEquals("", repository.getJwtToken().token)
    }

    @Test
    fun plainValuesStillReadAndBadJsonFails() = runBlocking {
        // a value stored before encryption is not Base64: it is read as it stands
        store.jwtToken = """{"access_token":"old"}"""
        // The JSON field access_token fills the token's token property.
        assertEquals("old", cache().getJwtToken()!!.token)

        // The ciphertext is valid but decrypts to text that is not JSON, so the failure happens in
        // Gson, not in decryption.
        store.authToken = Keystore.encryptData("not json")
        try {
            cache().getAccessToken()
            // AssertionError is not a JsonSyntaxException, so this escapes the catch and fails the
            // test when parsing unexpectedly succeeds.
            throw AssertionError("malformed token parsed")
        } catch (expected: JsonSyntaxException) {
        }
    }

    /** An in-memory stand-in for the AndroidKeyStore provider: AES keys made by its KeyGenerator, kept under their alias. */
    class MemoryKeyStoreProvider : Provider(NAME, 1.0, "in-memory AndroidKeyStore for tests") {
        init {
            // The JCA creates these SPI classes from the class names given here, so the classes
            // need no-argument constructors and cannot be handed state directly.
            put("KeyStore.$NAME", Store::class.java.name)
            put("KeyGenerator.AES", AesGenerator::class.java.name)
        }

        companion object {
            const val NAME = "AndroidKeyStore"
            /**
             * Kept in the companion so that every Store and AesGenerator the JCA creates shares
             * one map, and a key made by the generator can be found by the key store under its
             * alias.
             */
            val keys: MutableMap<String, Key> = Collections.synchronizedMap(LinkedHashMap())
        }

        class AesGenerator : KeyGeneratorSpi() {
            private var alias = ""
            private var random = SecureRandom()

            override fun engineInit(random: SecureRandom?) = Unit
            /**
             * Requested key sizes are ignored; every key has 16 bytes.
             */
            override fun engineInit(keysize: Int, random: SecureRandom?) = Unit
            override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
                // Only the alias is taken from the spec; any spec other than KeyGenParameterSpec
                // fails the cast with ClassCastException.
                alias = (params as android.security.keystore.KeyGenParameterSpec).keystoreAlias
            }

            /**
             * A generated key is stored under the alias from the most recent spec, replacing any
             * earlier key with that alias.
             */
            override fun engineGenerateKey(): SecretKey =
                SecretKeySpec(ByteArray(16).also { random.nextBytes(it) }, "AES").also { keys[alias] = it }
        }

        class Store : KeyStoreSpi() {
            /**
             * Passwords are ignored; the entry is returned as stored.
             */
            override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
            /**
             * Only secret keys are kept, so there are never certificates or creation dates.
             */
            override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
            override fun engineGetCertificate(alias: String): Certificate? = null
            override fun engineGetCreationDate(alias: String): Date? = null
            override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
                keys[alias] = key
            }
            /**
             * Keys given as raw bytes, and certificate entries, are rejected.
             */
            override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
                throw UnsupportedOperationException()
            override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
            override fun engineDeleteEntry(alias: String) {
                keys.remove(alias)
            }
            /**
             * The aliases are copied before the enumeration is made, so later puts or removes do
             * not change what it walks.
             */
            override fun engineAliases(): java.util.Enumeration<String> = Collections.enumeration(keys.keys.toList())
            override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
            override fun engineSize() = keys.size
            /**
             * Every entry is a key entry.
             */
            override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
            override fun engineIsCertificateEntry(alias: String) = false
            override fun engineGetCertificateAlias(cert: Certificate): String? = null
            override fun engineStore(stream: java.io.OutputStream?, password: CharArray?) = Unit
            /**
             * KeyStore must be loaded before use; loading and storing do nothing because keys
             * exist only in the map.
             */
            override fun engineLoad(stream: java.io.InputStream?, password: CharArray?) = Unit
        }
    }
}
