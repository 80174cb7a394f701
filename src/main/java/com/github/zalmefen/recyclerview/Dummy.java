package com.github.zalmefen.recyclerview;

/**
 * Placeholder type of the item_single_type layout's item and presenter variables.
 */
public class Dummy {
}
