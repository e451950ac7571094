package com.sellator.ddcalculator.entity;

/**
 * The presenters keep an unused list of these; no member of it is read anywhere.
 */
public class MyHuilvEntity {
}
