/*
 * Holds one int id, which is zero unless the constructor or setter sets it.
 */
package com.sytanex.Buienradar.models;

public class FakeModel {
    public FakeModel(){}
    public FakeModel(int id){this.fakeId = id;}
    private int fakeId;

    public int getFakeId() {
        return fakeId;
    }

    public void setFakeId(int fakeId) {
        this.fakeId = fakeId;
    }
}
