/*
 * Encrypts and decrypts short strings with AES in ECB mode with PKCS5 padding, passing ciphertext
 * around as Base64 text. The key is derived from the hash of the app's signing signature, padded
 * to 16 characters. Data encrypted under one signing certificate therefore decrypts correctly only
 * where the same key is derived. cipher and key are shared statics that absHelper builds on the
 * first encryptIt or decryptIt call and that both directions reuse afterwards.
 */
package com.talledex.trainruninginfo.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.SecretKeySpec;

public class SMCrypto {

    /**
     * Shared by encryption and decryption; init sets the mode before each use, so one object
     * serves both.
     */
    private static Cipher cipher;

    /**
     * Built once from getPass and reused for the rest of the process.
     */
    private static SecretKeySpec key;

    /**
     * Empty and 0 are returned as they are, without decoding; any other text is Base64-decoded and
     * decrypted. Invalid Base64 returns the input unchanged, while a crypto failure returns an
     * empty string.
     */
    public static String decryptIt(String text, Context context) {
        if (cipher == null)
            absHelper(context);

        try {
            if(!text.equals("")&&!text.equals("0"))
                text = decryptData(Base64.decode(text, 0));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return text;
    }

    /**
     * Sets key before asking for the cipher; if the cipher can't be created it stays null, and the
     * next call tries again.
     */
    private static void absHelper(Context context) {
        byte[] keyStart = getPass(context).getBytes();

        key = new SecretKeySpec(keyStart, "AES");
        try {
            cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        }
    }

    private static String decryptData(byte[] crypted) {

        try {
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] cipherText = new byte[cipher.getOutputSize(crypted.length)];
            // update writes what it can and doFinal appends the rest after ptLength and strips the
            // padding. The sum is the real plaintext length, shorter than the getOutputSize
            // buffer, so only that many bytes are decoded as UTF-8.
            int ptLength = cipher.update(crypted, 0, crypted.length, cipherText, 0);
            ptLength += cipher.doFinal(cipherText, ptLength);
            return new String(cipherText, 0, ptLength, "UTF-8");
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (ShortBufferException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return "";
    }

    // key is the hash of the last signature, padded to 16 chars from the salt
    private static String getPass(Context context){
        String appKey = "rtu32v";

        try {
            Signature[] sigs = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            for (Signature sig : sigs) {
                // Each pass overwrites appKey, so only the last signature counts; with an empty
                // array the fallback literal is kept and padded.
                appKey = "" + sig.hashCode();
            }
            // Dropping the minus sign of a negative hash leaves only digits. An int has at most
            // ten digits, so padding always adds salt characters; nine digits, for example, take
            // the first seven.
            appKey = appKey.replace("-", "");
            String salt = "xupgkwi7M1hBvcn1";
            int saltIndex = 0;
            while(appKey.length() < 16){
                appKey = appKey + salt.charAt(saltIndex);
                saltIndex++;
            }

        } catch (PackageManager.NameNotFoundException e) {
            // When the package lookup fails, the fallback is returned without padding, and AES
            // rejects a key of that length when the cipher is initialised.
            e.printStackTrace();
        }
        return appKey;
    }

    /**
     * Encrypts any non-empty string, including one that is only whitespace; an empty string is
     * returned as it is. Base64 flag 0 is DEFAULT, which wraps long output with line breaks;
     * Base64.decode in decryptIt accepts them.
     */
    public static String encryptIt(String plain, Context context){
        if (cipher == null)
            absHelper(context);

        if(!plain.trim().equalsIgnoreCase("") || plain.length() != 0){
            // getBytes uses the platform default charset while decryption decodes UTF-8; on
            // Android the default is UTF-8, so the two match.
            return Base64.encodeToString(encryptData(plain.getBytes()), 0);
        }
        return plain;
    }

    private static byte[] encryptData(byte[] plainText){

        try {
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // For encryption, getOutputSize gives the padded length, so the buffer ends up exactly
            // filled; the method returns null on any crypto failure.
            byte[] cipherText = new byte[cipher.getOutputSize(plainText.length)];
            int ctLength = cipher.update(plainText, 0, plainText.length,
                    cipherText, 0);
            cipher.doFinal(cipherText, ctLength);
            return cipherText;
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (ShortBufferException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }
        return null;
    }
}
