package com.belrono.auth.commons.crypto

import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * Holds the JVM instance of [CryptoApi] once it has been prepared.
 */
@Volatile private var _cryptoApi : JvmCryptoApi? = null

/**
 * { DSL } internal fun platformCryptoApi():CryptoApi
 *
 *
 * Defines internal function:
 * - platformCryptoApi:CryptoApi, returns internal instance of [CryptoApi] that was
 * preliminarily prepared by [prepareCryptoApi] function.
 *
 */
internal actual fun platformCryptoApi():CryptoApi =
  checkNotNull(_cryptoApi) {
    "You need to prepare crypto api on JVM platform by calling prepareCryptoApi function!"
  }

/**
 * { DSL } @Synchronized fun prepareCryptoApi(salt:String, secretKey:String):CryptoApi
 *
 *
 * Function that prepares private fields that holds salt and secretKey
 * for creating internal instance of [CryptoApi].
 *
 *
 * @param salt String
 * @param secretKey String
 *
 * @return CryptoApi
 */
@Synchronized
fun prepareCryptoApi(salt:String, secretKey:String): CryptoApi =
  _cryptoApi?.let { api ->
    check(api.passSalt == salt && api.passSecret == secretKey) {
      "You cannot change salt and secret after already having Jvm CryptoApi prepared!"
    }
    api
  } ?: JvmCryptoApi(salt, secretKey).also { _cryptoApi = it }

/**
 * { DSL } private class JvmCryptoApi(val passSalt:String, val passSecret:String) : CryptoApi
 *
 *
 * Platform specific implementation of [CryptoApi] for JVM:
 *
 */
private class JvmCryptoApi(val passSalt:String, val passSecret:String) : CryptoApi {

  private val theIV : ByteArray by lazy { passSalt.padEnd(32, '0').hexStrToByteArray() }

  private val keySpec:SecretKey by lazy {
    PBEKeySpec(passSecret.toCharArray(), theIV, 10000, 256)
      .also { System.gc() }
      .let { spec ->
        SecretKeyFactory
          .getInstance("PBKDF2WithHmacSHA1")
          .generateSecret(spec)
        }
      }


  private val cipher:Cipher by lazy {
    keySpec.let{ secret ->
      Cipher.getInstance("AES/CBC/PKCS5Padding")
        .also { it.init(Cipher.ENCRYPT_MODE, SecretKeySpec(secret.encoded, "AES"), IvParameterSpec(theIV)) }
    }
  }

  private val decipher:Cipher by lazy {
    keySpec.let{ secret ->
      Cipher.getInstance("AES/CBC/PKCS5Padding")
        .also { it.init(Cipher.DECRYPT_MODE, SecretKeySpec(secret.encoded, "AES"), IvParameterSpec(theIV)) }
    }
  }

  override fun encode(plainData:String) : String =
    cipher
      .doFinal(plainData.encodeToByteArray())
      .toHexStr()

  override fun decode(encodedData:String) : String =
    decipher
      .doFinal(encodedData.padEnd(32, '0').hexStrToByteArray())
      .decodeToString()
}

/**
 * { DSL } private fun ByteArray.toHexStr(): String
 *
 *
 * Small extension function on [ByteArray] instances that converts them
 * to their upper case String hex form, two characters per byte.
 *
 */
private fun ByteArray.toHexStr(): String =
  when(isEmpty()){
    true  -> ""
    false -> joinToString("") { byteValue -> "%02X".format(byteValue) }
  }

/**
 * { DSL } private fun String.hexStrToByteArray(padCharacter:String="F", isRightPadding:Boolean=true) : ByteArray
 *
 *
 * Tiny helper function that converts string representation of hex list to actual ByteArray
 * by chunking the string and then transforming it into actual hex values from [Char] to [Byte] format.
 * An empty string gives an empty [ByteArray].
 *
 * @param padCharacter String, since encryption counterpart is based on hex values,
 * counterpart [ByteArray] values should always have their parts in pairs of 2
 * E.g: CAFE() --> CA, FE --> BytesArray(ByteValue(CA), ByteValue(FE))
 * Each [Pair] of in a sequence of hex values it transformed into Byte in the end.
 * So any of the hex value chunks have to be in static pairs of 2 to be valid.
 * @param isRightPadding Boolean, whether an odd length string is padded at its end or at its start.
 *
 * @return ByteArray
 */
private fun String.hexStrToByteArray(padCharacter:String="F", isRightPadding:Boolean = true) : ByteArray =
  when(isEmpty()){
    true -> byteArrayOf()
    else ->
      (if(length % 2 != 0) // Ensure that hex value properly padded so it always has pairs of 2...
        if(isRightPadding) this + padCharacter else padCharacter + this
      else this)
        .chunked(2)  // Ensure that number of characters is always in pairs of 2...
        .map { it.toInt(16).toByte() } // For each Pair of 2 chunked character convert them to corresponding Byte value
        .toByteArray()
  }
