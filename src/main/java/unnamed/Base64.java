/*
 * Converts between byte arrays and standard Base64 text, using the alphabet A–Z, a–z, 0–9, '+' and
 * '/' with '=' padding. encodeBase64 walks the input in three-byte groups and maps each 6-bit
 * slice through ENCODE_TABLE. decodeBase64 strips whitespace, checks characters with isBase64Char
 * against DECODE_TABLE and rebuilds three bytes from every four characters, letting only the last
 * quad carry padding. Both tables are filled once by the static block and only read afterwards;
 * null input gives null from either method.
 */
package unnamed;

public final class Base64 {

	public static String encodeBase64(byte[] data) {
		if (data == null)
			return null;
		// 获取待编码数据的总的位数
		int dataLen = (data.length) << 3;
		if (dataLen == 0)
			return "";
		// 最后剩余的位数：0、8或16
		int dataRemainder = dataLen % 24;
		// 完整的三字节组数
		int groupCount = dataLen / 24;
		// 编码后的数据长度为多少个4个字符的数据
		dataLen = (dataRemainder != 0) ? groupCount + 1 : groupCount;
		// Four characters are written for every started group: 4 input bytes are 32 bits,
		// remainder 8, groupCount 1, so two groups and an 8-character result.
		char[] out = new char[dataLen << 2];
		int i;
		int dataIndex;
		for (i = 0, dataIndex = 0; i < groupCount; i++) {
			byte b1 = data[dataIndex++]; // 第一个字节
			byte b2 = data[dataIndex++]; // 第二个字节
			byte b3 = data[dataIndex++]; // 第三个字节
			byte b2Low = (byte) (b2 & 0x0f);// 取出b2的低4位
			byte b1Low = (byte) (b1 & 0x03);// 取出b1的低2位
			// Java shifts a negative byte arithmetically and fills the top bits with ones; the XOR
			// clears those sign-filled bits so the index stays in 0..63. For b1 = 0xFF (-1), -1 >>
			// 2 is still -1, and the XOR plus byte cast leave 63. The masks 0xf0 and 0xfc below do
			// the same for 4- and 6-bit shifts.
			byte b1High = (b1 & 0xffffff80) == 0 ?
					(byte) (b1 >> 2) :
					(byte) ((b1) >> 2 ^ 0xc0);
			byte b2High = (b2 & 0xffffff80) == 0 ?
					(byte) (b2 >> 4) :
					(byte) ((b2) >> 4 ^ 0xf0);
			byte b3High = (b3 & 0xffffff80) == 0 ?
					(byte) (b3 >> 6) :
					(byte) ((b3) >> 6 ^ 0xfc);
			// For the bytes 77, 97, 110 the four indexes come out as 19, 22, 5 and 46, giving
			// "TWFu".
			out[(i << 2) + 0] = ENCODE_TABLE[b1High];
			out[(i << 2) + 1] = ENCODE_TABLE[b1Low << 4 | b2High];
			out[(i << 2) + 2] = ENCODE_TABLE[b2Low << 2 | b3High];
			out[(i << 2) + 3] = ENCODE_TABLE[b3 & 0x3f];
		}
		// One trailing byte gives two real characters: its top six bits, then its low two bits
		// moved up with zeros below, e.g. 77 gives indexes 19 and 16, "TQ==".
		if ((dataRemainder) == 8) {// 待编码的数据最后一个组只有一个字节
			byte b1 = data[dataIndex]; // 第一个字节
			byte b1Low = (byte) (b1 & 0x03);// 取出b1的低2位
			byte b1High = (b1 & 0xffffff80) == 0 ?
					(byte) (b1 >> 2) :
					(byte) ((b1) >> 2 ^ 0xc0);
			out[(i << 2) + 0] = ENCODE_TABLE[b1High];
			out[(i << 2) + 1] = ENCODE_TABLE[b1Low << 4];
			out[(i << 2) + 2] = '=';
			out[(i << 2) + 3] = '=';
		} else if ((dataRemainder) == 16) { // 待编码的数据最后一个组有两个字节
			byte b1 = data[dataIndex]; // 第一个字节
			byte b2 = data[dataIndex + 1]; // 第二个字节
			byte b2Low = (byte) (b2 & 0x0f);// 取出b2的低4位
			byte b1Low = (byte) (b1 & 0x03);// 取出b1的低2位
			byte b1High = (b1 & 0xffffff80) == 0 ?
					(byte) (b1 >> 2) :
					(byte) ((b1) >> 2 ^ 0xc0);
			byte b2High = (b2 & 0xffffff80) == 0 ?
					(byte) (b2 >> 4) :
					(byte) ((b2) >> 4 ^ 0xf0);
			out[(i << 2) + 0] = ENCODE_TABLE[b1High];
			out[(i << 2) + 1] = ENCODE_TABLE[b1Low << 4 | b2High];
			out[(i << 2) + 2] = ENCODE_TABLE[b2Low << 2];
			out[(i << 2) + 3] = '=';
		}
		return new String(out);
	}

	private static boolean isPadding(char octect) {
		return octect == '=';
	}

	public static byte[] decodeBase64(String data) {
		if (data == null)
			return null;
		char[] input = data.toCharArray();
		// 移除所有的空格
		int inputLen = 0;
		if (input == null) {
			inputLen = 0;
		} else {
			char[] chars = input;
			int charCount = chars.length;
			int index_1 = 0;
			for (int index_2 = 0; index_2 < charCount; index_2++) {
				char c = chars[index_2];
				boolean whitespace = c == ' ' | c == '\r' | c == '\n' | c == '\t' ? true
						: false;
				if (whitespace == false)
					input[inputLen++] = input[index_1];
				index_1++;
			}
		}
		// 如果待解码数据的长度不是4的整数倍，则认为其为非法字符
		if (inputLen % 4 != 0)
			return null;
		// An empty or whitespace-only string arrives here with length 0 and yields an empty array
		// rather than null.
		int inDataLength = inputLen / 4;
		byte[] out;
		if (inDataLength == 0) {
			out = new byte[0];
		} else {
			out = new byte[inDataLength * 3];
			int inIndex = 0, outIndex = 0;
			int i = 0;
			// Every quad but the last must be four alphabet characters; '=' here makes the whole
			// decode return null, since DECODE_TABLE leaves it at -1.
			for (i = 0; i < inDataLength - 1; i++) {
				char ch2;
				char ch1;
				char ch0;
				char ch3;
				if (isBase64Char(ch0 = input[inIndex++]) == false)
					return null;
				if (isBase64Char(ch1 = input[inIndex++]) == false)
					return null;
				if (isBase64Char(ch2 = input[inIndex++]) == false)
					return null;
				if (isBase64Char(ch3 = input[inIndex++]) == false)
					return null;
				byte b0 = DECODE_TABLE[ch0];
				byte b1 = DECODE_TABLE[ch1];
				byte b2 = DECODE_TABLE[ch2];
				byte b3 = DECODE_TABLE[ch3];
				// Four 6-bit values make 24 bits split into three bytes; the byte casts drop bits
				// shifted above bit 7.
				out[outIndex++] = (byte) (b0 << 2 | b1 >> 4);
				out[outIndex++] = (byte) ((b1 & 0xf) << 4 | 0xf & b2 >> 2);
				out[outIndex++] = (byte) (b2 << 6 | b3);
			}
			char ch0 = input[inIndex++];
			char ch1 = input[inIndex++];
			if (isBase64Char(ch0) == false || isBase64Char(ch1) == false)
				return null;
			byte b0 = DECODE_TABLE[ch0];
			byte b1 = DECODE_TABLE[ch1];
			char ch2 = input[inIndex++];
			char ch3 = input[inIndex++];
			// 第三、第四个字符不全是合法字符时，按填充字符处理
			if ((isBase64Char(ch2) == false || isBase64Char(ch3) == false)) {
				if ((isPadding(ch2) && isPadding(ch3))) {
					// "xx==" holds 12 bits and keeps one byte, so the low four bits of the second
					// value must be zero, as encodeBase64 writes them.
					if ((b1 & 0xf) != 0) {// 如果最后一位4个二进制位不是0，则认为非法字符
						return null;
					}
					byte decoded[] = new byte[i * 3 + 1];
					System.arraycopy(out, 0, decoded, 0, i * 3);
					decoded[outIndex] = (byte) (b0 << 2 | b1 >> 4);
					return decoded;
				} else if (isBase64Char(ch2) && isPadding(ch3)) {
					byte b2 = DECODE_TABLE[ch2];
					// "xxx=" holds 18 bits and keeps two bytes, so the two spare bits of the third
					// value must be zero.
					if ((b2 & 3) != 0) {// 如果最后两位二进制位不是0，则认为为非法字符
						return null;
					}
					byte decoded[] = new byte[i * 3 + 2];
					System.arraycopy(out, 0, decoded, 0, i * 3);
					decoded[outIndex] = (byte) (b0 << 2 | b1 >> 4);
					decoded[outIndex + 1] = (byte) ((b1 & 0xf) << 4 | 0xf & b2 >> 2);
					return decoded;
				} else {
					// Any other mix, such as '=' followed by an alphabet character, is rejected.
					return null;
				}
			}
			byte b2 = DECODE_TABLE[ch2];
			byte b3 = DECODE_TABLE[ch3];
			out[outIndex++] = (byte) (b0 << 2 | b1 >> 4);
			out[outIndex++] = (byte) ((b1 & 0xf) << 4 | 0xf & b2 >> 2);
			out[outIndex++] = (byte) (b2 << 6 | b3);
		}
		return out;
	}

	/**
	 * 判断字符是否为合法的Base64字符
	 */
	private static boolean isBase64Char(char c) {
		// The bound check comes first because the table covers only chars below 128; a larger char
		// would index past its end.
		return c < 128 && (DECODE_TABLE[c] != -1);
	}

	/**
	 * Base64编码查找表
	 */
	private static final char[] ENCODE_TABLE = new char[64];

	/**
	 * Base64解码查找表
	 */
	private static final byte[] DECODE_TABLE = new byte[128];

	static {
		// Slots left at -1 are what isBase64Char rejects, including '='.
		for (int i = 0; i < DECODE_TABLE.length; i++) {
			DECODE_TABLE[i] = (byte) (-1);
		}
		// 填充解码查找表
		for (int i = 'Z'; i >= 'A'; i--)
			DECODE_TABLE[i] = (byte) (i - 'A');
		for (int i = 'z'; i >= 'a'; i--)
			DECODE_TABLE[i] = (byte) (i - 'a' + 26);
		for (int i = '9'; i >= '0'; i--)
			DECODE_TABLE[i] = (byte) (i - '0' + 52);
		DECODE_TABLE['+'] = 62;
		DECODE_TABLE['/'] = 63;

		// 填充编码查找表
		for (int i = 0; i <= 25; i++)
			ENCODE_TABLE[i] = (char) ('A' + i);
		for (int i = 26, j = 0; i <= 51; i++, j++)
			ENCODE_TABLE[i] = (char) ('a' + j);
		for (int i = 52, j = 0; i <= 61; i++, j++)
			ENCODE_TABLE[i] = (char) ('0' + j);
		ENCODE_TABLE[62] = '+';
		ENCODE_TABLE[63] = '/';
	}
}
