/*
 * Parses a decimal number with optional sign, fraction and exponent from the slice [start, end) of
 * a string into a float, reporting every failure as Float.NaN instead of throwing. Digits build a
 * long mantissa plus a base-ten exponent, and the two power-of-ten tables then scale it. The
 * public position field is reset to start and advanced as characters are consumed, so after a call
 * it shows where the number ended. Text after the number is not an error; parsing just stops
 * there.
 */
package unnamed;

public final class FloatParser {

    /**
     * Entry i is 10^i for i from 0 to 38; the range check before scaling keeps any positive
     * exponent within these indexes.
     */
    public static final float[] powersOfTen = {
            1.0f, 10.0f, 100.0f, 1000.0f, 10000.0f, 100000.0f, 1000000.0f,
            10000000.0f, 100000000.0f, 1000000000.0f, 10000000000.0f, 100000000000.0f,
            1.0E12f, 1.0E13f, 1.0E14f, 1.0E15f, 1.0E16f, 1.0E17f, 1.0E18f, 1.0E19f,
            1.0E20f, 1.0E21f, 1.0E22f, 1.0E23f, 1.0E24f, 1.0E25f, 1.0E26f, 1.0E27f,
            1.0E28f, 1.0E29f, 1.0E30f, 1.0E31f, 1.0E32f, 1.0E33f, 1.0E34f, 1.0E35f,
            1.0E36f, 1.0E37f, 1.0E38f
    };

    /**
     * Entry i is 10^-i; exponents below -38 are first brought into range by the 1e-20 loop.
     */
    public static final float[] reciprocalPowersOfTen = {
            1.0f, 0.1f, 0.01f, 0.001f, 1.0E-4f, 1.0E-5f, 1.0E-6f,
            1.0E-7f, 1.0E-8f, 1.0E-9f, 1.0E-10f, 1.0E-11f,
            1.0E-12f, 1.0E-13f, 1.0E-14f, 1.0E-15f, 1.0E-16f, 1.0E-17f, 1.0E-18f, 1.0E-19f,
            1.0E-20f, 1.0E-21f, 1.0E-22f, 1.0E-23f, 1.0E-24f, 1.0E-25f, 1.0E-26f, 1.0E-27f,
            1.0E-28f, 1.0E-29f, 1.0E-30f, 1.0E-31f, 1.0E-32f, 1.0E-33f, 1.0E-34f, 1.0E-35f,
            1.0E-36f, 1.0E-37f, 1.0E-38f
    };

    /**
     * Overwritten at the start of each call; read it right after the call, because on a NaN result
     * it may point partway into the number.
     */
    public int position;

    public final float parseFloat(int start, int end, String str) {
        this.position = start;
        if (start >= end) {
            return Float.NaN;
        }
        char first = str.charAt(start);
        boolean negative;

        switch (first) {
            case '+' -> {
                this.position++;
                negative = false;
            }
            case '-' -> {
                this.position++;
                negative = true;
            }
            default -> negative = false;
        }
        int digitsStart = this.position;
        long mantissa = 0;
        int numDigits = 0;
        // Zeroes not yet folded into the mantissa; afterwards the decimal exponent.
        int exponent = 0;
        // Zeros before the first nonzero digit; they never enter mantissa or numDigits and only
        // shift the exponent when a decimal point is present.
        int leadingZeroes = 0;
        boolean decimalSeen = false;
        int decimalPos = 0;
        while (this.position < end) {
            char next = str.charAt(this.position);
            if (next == '0') {
                if (numDigits == 0) {
                    leadingZeroes++;
                } else {
                    // A zero after a nonzero digit is deferred, so "1000" ends with mantissa 1 and
                    // exponent 3 instead of multiplying now.
                    exponent++;
                }
            } else if (next >= '1' && next <= '9') {
                // Counts the deferred zeros, so numDigits covers every digit from the first
                // nonzero one.
                int digitCount = numDigits + exponent;
                for (; exponent > 0; exponent--) {
                    // 922337203685477580 is Long.MAX_VALUE / 10; any larger mantissa would
                    // overflow when multiplied by 10, so more than about 19 significant digits
                    // give NaN.
                    if (mantissa > 922337203685477580L) {
                        return Float.NaN;
                    }
                    mantissa *= 10;
                }
                if (mantissa > 922337203685477580L) {
                    return Float.NaN;
                }
                mantissa = mantissa * 10 + (next - '0');
                numDigits = digitCount + 1;
                // Catches the last case, where mantissa * 10 fits but adding a digit of 8 or 9
                // wraps past Long.MAX_VALUE into a negative value.
                if (mantissa < 0) {
                    return Float.NaN;
                }
            } else {
                // Any other character, or a second '.', ends the number without error and is left
                // unconsumed.
                if (next != '.' || decimalSeen) {
                    break;
                }
                decimalPos = this.position - digitsStart;
                decimalSeen = true;
            }
            this.position++;
        }
        // A '.' needs at least one digit after it: "5." and "5.e2" give NaN.
        if (decimalSeen && this.position == digitsStart + decimalPos + 1) {
            return Float.NaN;
        }
        // With no digits at all, as in "+" or "x", the result is NaN; all zeros, as in "000",
        // count as one digit with mantissa 0.
        if (numDigits == 0) {
            if (leadingZeroes == 0) {
                return Float.NaN;
            }
            numDigits = 1;
        }
        if (decimalSeen) {
            // "12.5" gives mantissa 125, decimalPos 2, numDigits 3, so exponent 2-0-3 = -1; "0.05"
            // gives 1-2-1 = -2. Deferred zeros after the point are dropped: "1.50" becomes 15e-1.
            exponent = decimalPos - leadingZeroes - numDigits;
        }
        if (this.position < end) {
            char e = str.charAt(this.position);
            if (e == 'E' || e == 'e') {
                this.position++;
                // "1e" with nothing after the 'e' gives NaN.
                if (this.position == end) {
                    return Float.NaN;
                }
                char firstSignToken = str.charAt(this.position);
                boolean expNegative = false;
                boolean noExponent = false;

                switch (firstSignToken) {
                    case '+' -> this.position++;
                    case '-' -> {
                        expNegative = true;
                        this.position++;
                    }
                    case '0', '1', '2', '3', '4', '5', '6', '7', '8', '9' -> {
                    }
                    default -> {
                        // Not an exponent: leave the 'E' unconsumed
                        this.position--;
                        noExponent = true;
                    }
                }

                if (!noExponent) {
                    int expStart = this.position;
                    int expValue = 0;
                    while (this.position < end) {
                        char next1 = str.charAt(this.position);
                        if (next1 < '0' || next1 > '9') {
                            break;
                        }
                        // Guarantees expValue * 10 + 9 still fits in an int.
                        if (expValue > (Integer.MAX_VALUE - 9) / 10) {
                            return Float.NaN;
                        }
                        expValue = (expValue * 10) + (next1 - '0');
                        this.position++;
                    }
                    // A sign with no digits, as in "1e+", gives NaN.
                    if (this.position == expStart) {
                        return Float.NaN;
                    }
                    if (expNegative) {
                        exponent -= expValue;
                    } else {
                        exponent += expValue;
                    }
                }
            }
        }
        // total is the count of digits before the decimal point in plain notation, for example 4
        // for "1200" and -1 for "0.05"; since numDigits is at least 1, the upper bound keeps a
        // positive exponent at most 38.
        int total = numDigits + exponent;
        if (total > 39 || total < -44) {
            return Float.NaN;
        }
        float value = mantissa;
        if (mantissa != 0) {
            if (exponent > 0) {
                value *= powersOfTen[exponent];
            } else if (exponent < 0) {
                // For "1e-40", one step gives 1e-20f with exponent -20, then
                // reciprocalPowersOfTen[20] finishes the scaling.
                while (exponent < -38) {
                    value = (float) (value * 1.0E-20d);
                    exponent += 20;
                }
                value *= reciprocalPowersOfTen[-exponent];
            }
        }
        // Overflow such as "9e38" (9 * 1e38 exceeds the float range) is also reported as NaN.
        if (Float.isInfinite(value)) {
            return Float.NaN;
        }
        // "-0" yields -0.0f.
        return negative ? -value : value;
    }
}
