/*
 * Holds one relationship query for RelationShipData.getRelationShip, which reads the chain, the
 * asker's sex and the reverse flag through the three getters; the constructor stores all four
 * values as given.
 */
package com.sellator.ddcalculator.entity;

/**
 * 亲戚称呼的查询参数：text 为称呼链（如"我的爸爸的妈妈"，以"的"相连），sex 为自己的性别（1 男，0 女），
 * type 为计算方式（只有 "default"），reverse 为 true 时查对方怎么称呼我。
 */
public class RelationShipParameter {
    private String text;
    private int sex;
    private String type;
    private boolean reverse;

    public RelationShipParameter(String text, int sex, String type, boolean reverse) {
        this.text = text;
        this.sex = sex;
        this.type = type;
        this.reverse = reverse;
    }

    public String getText() {
        return text;
    }

    public int getSex() {
        return sex;
    }

    public boolean isReverse() {
        return reverse;
    }
}
