/*
 * Holds a repayment plan as three wrapper levels (SERVICE, SERVICE_BODY and RESPONSE) around loan
 * totals and a list of per-term rows. RESPONSE gives the term count, the initial principal, the
 * interest sum and the fee sum. Each SCHEDULESBean row gives one term's number, due date,
 * principal, interest and installment fee. No class here overrides toString, so printing any level
 * shows only the default class name and hash, not the values. A caller reaches the rows through
 * getSERVICE().getSERVICE_BODY().getRESPONSE().getSCHEDULES(), and any link may be null.
 */
package cn.raltelin.songhua_river_merchant.entity;

import java.util.List;

public class RateCalculatorEntity {

    private SERVICEBean SERVICE;

    public SERVICEBean getSERVICE() {
        return SERVICE;
    }

    public void setSERVICE(SERVICEBean SERVICE) {
        this.SERVICE = SERVICE;
    }

    /**
     * Unlike the order tree, this level has no header, only a body.
     */
    public static class SERVICEBean {

        private SERVICEBODYBean SERVICE_BODY;

        public SERVICEBODYBean getSERVICE_BODY() {
            return SERVICE_BODY;
        }

        public void setSERVICE_BODY(SERVICEBODYBean SERVICE_BODY) {
            this.SERVICE_BODY = SERVICE_BODY;
        }

        public static class SERVICEBODYBean {

            private RESPONSEBean RESPONSE;

            public RESPONSEBean getRESPONSE() {
                return RESPONSE;
            }

            public void setRESPONSE(RESPONSEBean RESPONSE) {
                this.RESPONSE = RESPONSE;
            }

            public static class RESPONSEBean {

                /**
                 * Stored as given. Nothing compares it with the size of SCHEDULES, so a LOAN_TERM
                 * of 12 can sit beside a list of any length.
                 */
                private int LOAN_TERM;
                private double LOAN_INIT_PRIN;
                /**
                 * The totals are stored, not computed. LOAN_INT_SUM is not derived from the rows'
                 * LOAN_TERM_INT values, so if the rows are edited, the total keeps its old value.
                 */
                private double LOAN_INT_SUM;
                private double LOAN_FEE_SUM;
                private List<SCHEDULESBean> SCHEDULES;

                public int getLOAN_TERM() {
                    return LOAN_TERM;
                }

                public void setLOAN_TERM(int LOAN_TERM) {
                    this.LOAN_TERM = LOAN_TERM;
                }

                public double getLOAN_INIT_PRIN() {
                    return LOAN_INIT_PRIN;
                }

                public void setLOAN_INIT_PRIN(double LOAN_INIT_PRIN) {
                    this.LOAN_INIT_PRIN = LOAN_INIT_PRIN;
                }

                public double getLOAN_INT_SUM() {
                    return LOAN_INT_SUM;
                }

                public void setLOAN_INT_SUM(double LOAN_INT_SUM) {
                    this.LOAN_INT_SUM = LOAN_INT_SUM;
                }

                public double getLOAN_FEE_SUM() {
                    return LOAN_FEE_SUM;
                }

                public void setLOAN_FEE_SUM(double LOAN_FEE_SUM) {
                    this.LOAN_FEE_SUM = LOAN_FEE_SUM;
                }

                public List<SCHEDULESBean> getSCHEDULES() {
                    return SCHEDULES;
                }

                public void setSCHEDULES(List<SCHEDULESBean> SCHEDULES) {
                    this.SCHEDULES = SCHEDULES;
                }

                /**
                 * One row per term, identified by LOAN_CURR_TERM. The list keeps whatever order
                 * the setter received, with no sorting by term or due date.
                 */
                public static class SCHEDULESBean {

                    private double LOAN_TERM_PRIN;
                    private int LOAN_CURR_TERM;
                    /**
                     * The due date is text; no date format is parsed or enforced.
                     */
                    private String LOAN_PMT_DUE_DATE;
                    private double LOAN_TERM_INSTALL_FEE;
                    private double LOAN_TERM_INT;

                    public double getLOAN_TERM_PRIN() {
                        return LOAN_TERM_PRIN;
                    }

                    public void setLOAN_TERM_PRIN(double LOAN_TERM_PRIN) {
                        this.LOAN_TERM_PRIN = LOAN_TERM_PRIN;
                    }

                    public int getLOAN_CURR_TERM() {
                        return LOAN_CURR_TERM;
                    }

                    public void setLOAN_CURR_TERM(int LOAN_CURR_TERM) {
                        this.LOAN_CURR_TERM = LOAN_CURR_TERM;
                    }

                    public String getLOAN_PMT_DUE_DATE() {
                        return LOAN_PMT_DUE_DATE;
                    }

                    public void setLOAN_PMT_DUE_DATE(String LOAN_PMT_DUE_DATE) {
                        this.LOAN_PMT_DUE_DATE = LOAN_PMT_DUE_DATE;
                    }

                    public double getLOAN_TERM_INSTALL_FEE() {
                        return LOAN_TERM_INSTALL_FEE;
                    }

                    public void setLOAN_TERM_INSTALL_FEE(double LOAN_TERM_INSTALL_FEE) {
                        this.LOAN_TERM_INSTALL_FEE = LOAN_TERM_INSTALL_FEE;
                    }

                    public double getLOAN_TERM_INT() {
                        return LOAN_TERM_INT;
                    }

                    public void setLOAN_TERM_INT(double LOAN_TERM_INT) {
                        this.LOAN_TERM_INT = LOAN_TERM_INT;
                    }
                }
            }
        }
    }
}
