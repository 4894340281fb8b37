package com.zenrovel.enterprise.Adaptor;

/** Type of an unused field of ParntyOrderListAdaptor; nothing creates it. */
public class PantryUserItemApaptor {
}
