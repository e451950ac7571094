package com.sellator.ddcalculator.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ArithTest {

    @Test
    public void mulIsExactAndPlain() {
        assertEquals("688.74", Arith.mul("100", "6.8874"));
        assertEquals("0.02", Arith.mul("0.1", "0.2"));
        assertEquals("0.0005", Arith.mul("5.", "1.0E-4"));
        assertEquals("0", Arith.mul("0.", "7.1"));
        assertEquals("1200", Arith.mul("12", "100.0"));
    }
}
