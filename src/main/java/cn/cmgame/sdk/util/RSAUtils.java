/*
 * Decrypts data with the public key of a DER X.509 certificate under RSA PKCS#1 padding, one
 * modulus-sized block at a time, joining the plaintexts in order.
 */
package cn.cmgame.sdk.util;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.security.cert.CertificateFactory;
import java.security.interfaces.RSAPublicKey;

import javax.crypto.Cipher;

/**
 * 类名称：RSA解密
 */
public class RSAUtils {

	/**
	 * 用证书公钥按密钥长度分块解密
	 * @param cer X.509证书（DER）
	 * @param data 密文
	 */
	public static byte[] decryptData(Context context, byte[] cer, byte[] data) throws Exception {
		RSAPublicKey key = (RSAPublicKey) CertificateFactory.getInstance("X.509")
				.generateCertificate(new ByteArrayInputStream(cer)).getPublicKey();
		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		cipher.init(Cipher.DECRYPT_MODE, key);
		// Rounds the modulus bit length up to bytes: a 1024-bit key gives 128, so 256 bytes of
		// data make two blocks.
		int block = (key.getModulus().bitLength() + 7) / 8;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (int i = 0; i < data.length; i += block) {
			out.write(cipher.doFinal(data, i, Math.min(block, data.length - i)));
		}
		return out.toByteArray();
	}
}
