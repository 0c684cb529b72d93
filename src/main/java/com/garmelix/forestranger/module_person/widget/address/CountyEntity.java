/*
 * County-level address entity; it inherits everything from AddressEntity and adds no members.
 */
package com.garmelix.forestranger.module_person.widget.address;

public class CountyEntity extends AddressEntity {
}
