package com.zenrovel.enterprise.Adaptor;

/** Type of an unused field of the time-slot adapters; nothing creates it. */
public class TimeSlot_Adaptor {
}
