/*
 * Supplies the loan-rate choices as JzllEntity lists and computes equal-principal and
 * equal-installment repayments. It also builds the month-by-month cumulative-withholding
 * income-tax table. Every amount passes through format and comes back as a two-decimal string.
 */
package com.sellator.ddcalculator.utils;

import com.sellator.ddcalculator.entity.JzllEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 房贷利率表、等额本金/等额本息计算和个税累计预扣计算。
 * 金额都以两位小数的纯数字字符串返回（ZuheFragment 会再 parseDouble）。
 */
public class JzhlUitl {
    /**
     * 商业贷款基准利率 4.90%
     */
    private static final double SY_JZLL = 0.049;
    /**
     * 公积金贷款基准利率 3.25%
     */
    private static final double GJJ_JZLL = 0.0325;

    /**
     * 累计预扣预缴应纳税所得额的级距上限、税率(%)和速算扣除数
     */
    private static final double[] TAX_LIMIT = {36000, 144000, 300000, 420000, 660000, 960000, Double.MAX_VALUE};
    /**
     * Index i of TAX_LIMIT, TAX_RATE and TAX_QUICK describes one bracket. The last limit is
     * Double.MAX_VALUE, so the bracket search stops inside the arrays for any finite amount.
     */
    private static final int[] TAX_RATE = {3, 10, 20, 25, 30, 35, 45};
    private static final double[] TAX_QUICK = {0, 2520, 16920, 31920, 52920, 85920, 181920};
    /**
     * 每月基本减除费用
     */
    private static final double TAX_BASE = 5000;

    /**
     * 表单输入框只收数字和一个小数点，所以空文本和单独的 "." 是 parseDouble 唯一读不了的内容。
     */
    public static boolean hasNumber(CharSequence text) {
        return text.length() > 0 && !text.toString().equals(".");
    }

    /**
     * 商业贷款利率，第 7 项为基准利率（默认）
     */
    public static List<JzllEntity> getJzllList() {
        String[] zk = {"7折", "7.5折", "8折", "8.5折", "8.8折", "9折", "9.5折", "基准利率", "1.05倍", "1.1倍", "1.2倍", "1.3倍"};
        double[] bs = {0.7, 0.75, 0.8, 0.85, 0.88, 0.9, 0.95, 1, 1.05, 1.1, 1.2, 1.3};
        List<JzllEntity> list = new ArrayList<>();
        for (int i = 0; i < zk.length; i++) {
            // The stored value is a fraction, not a percentage: "8.5折" gives 0.049 × 0.85 =
            // 0.04165. The calculate methods expect a percentage such as 4.165.
            list.add(new JzllEntity(zk[i], SY_JZLL * bs[i]));
        }
        return list;
    }

    /**
     * 公积金贷款利率，第 0 项为基准利率（默认）
     */
    public static List<JzllEntity> getGjjllList() {
        List<JzllEntity> list = new ArrayList<>();
        list.add(new JzllEntity("基准利率", GJJ_JZLL));
        list.add(new JzllEntity("1.1倍", GJJ_JZLL * 1.1));
        list.add(new JzllEntity("1.2倍", GJJ_JZLL * 1.2));
        list.add(new JzllEntity("五年以下", 0.0275));
        return list;
    }

    /**
     * 等额本金
     *
     * @param amount 贷款金额（万元）
     * @param month  还款月数
     * @param rate   年利率（百分数，4.9 即 4.9%）
     * @return [0]还款总额(万元) [1]贷款总额(万元) [2]利息总额(万元) [3]首月还款(元) [4]每月递减(元)
     */
    public static String[] calculateEqualPrincipal(double amount, int month, double rate) {
        double principal = amount * 10000;
        double monthRate = rate / 100 / 12;
        double perPrincipal = principal / month;
        // Month k owes interest on the principal still unpaid, and those balances form an
        // arithmetic series that averages (month + 1) / 2 shares. For example, 10000 yuan over 12
        // months at rate 12 gives monthRate 0.01 and interest 10000 × 0.01 × 13 / 2 = 650.
        double interest = principal * monthRate * (month + 1) / 2;
        // In the example, the first month pays one share plus a full month's interest, 833.33 +
        // 100 = 933.33, and each later month pays 8.33 less.
        return new String[]{format((principal + interest) / 10000), format(amount), format(interest / 10000),
                format(perPrincipal + principal * monthRate), format(perPrincipal * monthRate)};
    }

    /**
     * 等额本息
     *
     * @return [0]还款总额(万元) [1]贷款总额(万元) [2]利息总额(万元) [3]每月还款(元)
     */
    public static String[] calculateEqualPrincipalAndInterest(double amount, int month, double rate) {
        double principal = amount * 10000;
        double monthRate = rate / 100 / 12;
        double perMonth;
        // With a zero rate, pow - 1 is zero and the annuity formula would be 0/0, so the principal
        // is split evenly instead.
        if (monthRate == 0) {
            perMonth = principal / month;
        } else {
            double pow = Math.pow(1 + monthRate, month);
            perMonth = principal * monthRate * pow / (pow - 1);
        }
        double total = perMonth * month;
        return new String[]{format(total / 10000), format(amount), format((total - principal) / 10000), format(perMonth)};
    }

    /**
     * 个税累计预扣法（每月收入相同），第 1 期到第 period 期每期一行：
     * [0]累计收入 [1]累计减除费用 [2]累计五险一金 [3]累计专项附加扣除 [4]累计应纳税所得额 [5]税率(%)
     * [6]速算扣除数 [7]累计应缴税款 [8]已缴税款 [9]本期应补(退)税款 [10]纳税期数 [11]本月税后收入
     */
    public static ArrayList<ArrayList<String>> calculateEqualPersonalTaxes(double income, int period, double additional, double insurance) {
        ArrayList<ArrayList<String>> rows = new ArrayList<>();
        double paid = 0;
        for (int k = 1; k <= period; k++) {
            // The cumulative taxable amount up to period k is k times one month's net income. It
            // is floored at zero so that deductions larger than income give no tax.
            double taxable = Math.max(0, k * (income - TAX_BASE - insurance - additional));
            int level = 0;
            // The loop stops at the first limit that is not below the amount, so a value exactly
            // equal to a limit stays in the lower bracket.
            while (taxable > TAX_LIMIT[level]) {
                level++;
            }
            double tax = taxable * TAX_RATE[level] / 100 - TAX_QUICK[level];
            // Each period owes the cumulative tax minus the tax already paid. With income 10000
            // and no deductions, period 7 has 35000 at 3% = 1050 and period 8 has 40000 × 10% −
            // 2520 = 1480, so period 8 owes 430.
            double current = tax - paid;
            ArrayList<String> row = new ArrayList<>();
            row.add(format(k * income));
            row.add(format(k * TAX_BASE));
            row.add(format(k * insurance));
            row.add(format(k * additional));
            row.add(format(taxable));
            row.add(TAX_RATE[level] + "");
            row.add(format(TAX_QUICK[level]));
            row.add(format(tax));
            row.add(format(paid));
            row.add(format(current));
            row.add(k + "");
            // Take-home pay subtracts only insurance and this period's tax, because the additional
            // deduction lowers the tax but is not taken from pay.
            row.add(format(income - insurance - current));
            rows.add(row);
            paid = tax;
        }
        return rows;
    }

    private static String format(double d) {
        // Locale.US keeps "." as the decimal separator in every device locale, so
        // Double.parseDouble can read the result back.
        return String.format(Locale.US, "%.2f", d);
    }
}
