package com.sellator.ddcalculator.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IsSecondNumZeroTest {
    @Test
    public void zeroDivisorIsFoundAfterAnyDivisionSign() {
        assertTrue(IsSecondNumZero.isAvailable("5÷0.0="));
        assertTrue(IsSecondNumZero.isAvailable("6÷2÷0="));
        assertFalse(IsSecondNumZero.isAvailable("5÷0.5="));
        assertFalse(IsSecondNumZero.isAvailable("5-0="));
        assertFalse(IsSecondNumZero.isAvailable("5÷="));
    }
}
