/*
 * Encrypts and decrypts strings with an AES-GCM key held in the Android keystore. Object
 * initialisation opens the keystore, creates the key if it is absent, and loads or creates a
 * shared IV persisted through PrefHelper. encryptData prepends a fresh random IV to each
 * ciphertext and Base64-encodes the result. decryptData reverses this, falls back to the shared
 * IV, and returns the input itself if both attempts fail. A second path keeps an RSA-wrapped AES
 * key in preferences for ECB mode.
 */
package com.dalnotec.scsdk.application.tools

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import com.dalnotec.scsdk.application.tools.helper.PrefHelper
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.security.GeneralSecurityException
import java.security.Key
import java.security.KeyStore
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

object Keystore {

    private const val KEY_ALIAS = "encryptionKey"
    private const val AES = "AES"
    private const val AES_MODE_PRE_ANDROID_M = "AES/ECB/PKCS7Padding"
    private const val AES_PROVIDER = "BC"
    private const val AES_MODE = "AES/GCM/NoPadding"
    /**
     * With a 12-byte IV and a 128-bit tag, encrypting 5 bytes yields 12 + 5 + 16 = 33 bytes, which
     * is 44 Base64 characters plus a line break.
     */
    private const val GCM_TAG_LENGTH = 128
    private const val IV_SIZE = 12
    private const val RSA_MODE = "RSA/ECB/PKCS1Padding"
    private const val RSA = "RSA"
    private const val RSA_PROVIDER = "AndroidOpenSSL"
    private const val AndroidKeyStore = "AndroidKeyStore"

    private val keyStore = KeyStore.getInstance(AndroidKeyStore)
    private const val AES_KEY_SIZE = 16

    private const val PREF_AES = "AES"
    private const val PREF_FIXED_IV = "fixed_iv"
    /**
     * Set during init by generateKeys, so it is ready before any decrypt falls back to it.
     */
    private lateinit var FIXED_IV: ByteArray

    init {
        // The keystore must be loaded before generateKeys can query containsAlias.
        keyStore.load(null)
        generateKeys()
    }

    /**
     * DATA ENCRYPTION
     */

    private fun generateKeys() {
        if (!keyStore.containsAlias(KEY_ALIAS)) {
            val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, AndroidKeyStore)
            keyGenerator.init(
                    KeyGenParameterSpec.Builder(KEY_ALIAS,
                            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                            .setRandomizedEncryptionRequired(false)
                            .build())
            keyGenerator.generateKey()
        }
        // Runs even when the key already exists, so the shared IV is always loaded.
        FIXED_IV = loadIV()
    }

    private fun getSecretKey(): Key = keyStore.getKey(KEY_ALIAS, null)

    /**
     * Reads the Base64-wrapped AES key from preferences and unwraps it with the RSA private key.
     */
    private fun getAESSecretKey(): Key = SecretKeySpec(rsaDecrypt(Base64.decode(PrefHelper.load(PREF_AES), Base64.DEFAULT)), AES)

    // Stored data is encrypted with its own IV; decryptData still accepts values written with the shared IV and plain text values
    fun encryptData(input: String): String = Base64.encodeToString(encrypt(input.encodeToByteArray()), Base64.DEFAULT)

    private fun encrypt(input: ByteArray): ByteArray {
        val iv = ByteArray(IV_SIZE)
        // A fresh IV on each call makes equal inputs encrypt to different outputs.
        SecureRandom().nextBytes(iv)
        val cipher = Cipher.getInstance(AES_MODE)
        cipher.init(Cipher.ENCRYPT_MODE, getSecretKey(), GCMParameterSpec(GCM_TAG_LENGTH, iv))

        // The IV travels in the first 12 bytes so that decrypt can recover it.
        return iv + cipher.doFinal(input)
    }

    /**
     * Any exception, from bad Base64 to a failed tag check on both attempts, returns the input
     * unchanged instead of throwing.
     */
    fun decryptData(encrypted: String) = try { decrypt(Base64.decode(encrypted, Base64.DEFAULT))
    } catch (e: Exception) {
        encrypted
    }

    private fun encryptPreAndroidM(input: ByteArray): String {
        val cipher = Cipher.getInstance(AES_MODE_PRE_ANDROID_M, AES_PROVIDER)
        cipher.init(Cipher.ENCRYPT_MODE, getAESSecretKey())

        return Base64.encodeToString(cipher.doFinal(input), Base64.DEFAULT)
    }

    private fun decryptPreAndroidM(input: ByteArray): String {
        val cipher = Cipher.getInstance(AES_MODE_PRE_ANDROID_M, AES_PROVIDER)
        cipher.init(Cipher.DECRYPT_MODE, getAESSecretKey())

        return cipher.doFinal(input).decodeToString()
    }

    fun decrypt(encrypted: ByteArray): String {
        val cipher = Cipher.getInstance(AES_MODE)
        // Inputs of 12 bytes or fewer cannot hold an IV prefix and go straight to the shared IV.
        if (encrypted.size > IV_SIZE) {
            try {
                cipher.init(Cipher.DECRYPT_MODE, getSecretKey(), GCMParameterSpec(GCM_TAG_LENGTH, encrypted, 0, IV_SIZE))
                return cipher.doFinal(encrypted, IV_SIZE, encrypted.size - IV_SIZE).decodeToString()
            } catch (e: GeneralSecurityException) {
            }
        }
        // Here the whole array is treated as ciphertext, and any failure propagates to the caller.
        val spec = GCMParameterSpec(GCM_TAG_LENGTH, FIXED_IV)
        cipher.init(Cipher.DECRYPT_MODE, getSecretKey(), spec)

        return cipher.doFinal(encrypted).decodeToString()
    }

    private fun rsaEncrypt(secret: ByteArray): ByteArray {
        val privateKeyEntry = keyStore.getEntry(KEY_ALIAS, null) as KeyStore.PrivateKeyEntry

        // Encrypt the secret
        val inputCipher = Cipher.getInstance(RSA_MODE, RSA_PROVIDER).apply {
            init(Cipher.ENCRYPT_MODE, privateKeyEntry.certificate.publicKey)
        }

        ByteArrayOutputStream().also { outputStream ->
            with(CipherOutputStream(outputStream, inputCipher)) {
                write(secret)
                close()
            }
            return outputStream.toByteArray()
        }
    }

    private fun rsaDecrypt(encrypted: ByteArray): ByteArray {
        val privateKeyEntry = keyStore.getEntry(KEY_ALIAS, null) as KeyStore.PrivateKeyEntry

        val outputCipher = Cipher.getInstance(RSA_MODE, RSA_PROVIDER).apply {
            init(Cipher.DECRYPT_MODE, privateKeyEntry.privateKey)
        }

        val cipherInputStream = CipherInputStream(ByteArrayInputStream(encrypted), outputCipher)
        val values = mutableListOf<Byte>()
        var nextByte: Int
        // Reads the decrypted stream one byte at a time until it reports end of stream.
        while (cipherInputStream.read().also { nextByte = it } != -1)
            values.add(nextByte.toByte())

        return values.toByteArray()
    }

    private fun generateAESKey() {
        // Generate 128 bit secret for AES algorithm on pre M devices
        if (PrefHelper.load(PREF_AES) == null) {
            val random = SecureRandom()
            val secretBytes = ByteArray(AES_KEY_SIZE)
            random.nextBytes(secretBytes)

            PrefHelper.save(PREF_AES, Base64.encodeToString(rsaEncrypt(secretBytes), Base64.DEFAULT))
        }
    }

    private fun generateIV(): ByteArray {
        // Generate 96 bit IV for AES GCM algorithm
        val random = SecureRandom()
        val secretBytes = ByteArray(IV_SIZE)
        random.nextBytes(secretBytes)

        // Persisting the shared IV lets values written with it decrypt after a restart.
        PrefHelper.save(PREF_FIXED_IV, Base64.encodeToString(secretBytes, Base64.DEFAULT))

        return secretBytes
    }

    /**
     * A new IV is created only when none is stored, so it stays fixed across launches.
     */
    private fun loadIV(): ByteArray = PrefHelper.load(PREF_FIXED_IV)?.let { Base64.decode(it, Base64.DEFAULT) } ?: generateIV()
}
