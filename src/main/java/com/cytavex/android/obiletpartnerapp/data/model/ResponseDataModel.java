package com.cytavex.android.obiletpartnerapp.data.model;

import java.util.List;

/**
 * The data of an answer: the items that the call asked for.
 */
public class ResponseDataModel<Item> {
    /**
     * Null when the answer has no items field, since Gson does not default a missing list to
     * empty.
     */
    public List<Item> items;
}
