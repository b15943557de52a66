/*
 * Holds a user's team figures plus a list of team members, each a nested TeamBean. Every count
 * arrives and stays as a String, so sums or comparisons need parsing by the caller. The only state
 * that is not carried over from the reply is each member's open flag, which the list UI flips.
 * AccountTest reads getTeam() after an invitee registers: the inviter's team then holds one
 * member.
 */
package com.yd.tgk.model;

import java.util.List;

/**
 * 客户管理（我的团队）
 */

public class CustomerManageModel {
    /**
     * Counts are Strings rather than numbers, so an empty or non-numeric value is kept as is and
     * only fails where someone parses it.
     */
    private String personal_count;
    private String team_count;
    private String team_nuclear_card;
    private String month_nuclear_card;
    /**
     * Null until setTeam runs; callers that size or index it, as AccountTest does with
     * getTeam().size(), need it set first.
     */
    private List<TeamBean> team;

    public String getPersonal_count() {
        return personal_count;
    }

    public void setPersonal_count(String personal_count) {
        this.personal_count = personal_count;
    }

    public String getTeam_count() {
        return team_count;
    }

    public void setTeam_count(String team_count) {
        this.team_count = team_count;
    }

    public String getTeam_nuclear_card() {
        return team_nuclear_card;
    }

    public void setTeam_nuclear_card(String team_nuclear_card) {
        this.team_nuclear_card = team_nuclear_card;
    }

    public String getMonth_nuclear_card() {
        return month_nuclear_card;
    }

    public void setMonth_nuclear_card(String month_nuclear_card) {
        this.month_nuclear_card = month_nuclear_card;
    }

    public List<TeamBean> getTeam() {
        return team;
    }

    public void setTeam(List<TeamBean> team) {
        this.team = team;
    }

    /**
     * 团队成员
     */
    public static class TeamBean {
        private String avatar;
        private String name;
        private String reg_time;
        private String personal_count;
        private String team_receipt;
        private String team_nuclear_card;
        private String team_install_equipment;
        private String team_loan;
        /**
         * A plain boolean starting false, so every TeamBean begins collapsed until setOpen(true)
         * is called on that row.
         */
        private boolean open; //列表展开状态（本地）

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getReg_time() {
            return reg_time;
        }

        public void setReg_time(String reg_time) {
            this.reg_time = reg_time;
        }

        public String getPersonal_count() {
            return personal_count;
        }

        public void setPersonal_count(String personal_count) {
            this.personal_count = personal_count;
        }

        public String getTeam_receipt() {
            return team_receipt;
        }

        public void setTeam_receipt(String team_receipt) {
            this.team_receipt = team_receipt;
        }

        public String getTeam_nuclear_card() {
            return team_nuclear_card;
        }

        public void setTeam_nuclear_card(String team_nuclear_card) {
            this.team_nuclear_card = team_nuclear_card;
        }

        public String getTeam_install_equipment() {
            return team_install_equipment;
        }

        public void setTeam_install_equipment(String team_install_equipment) {
            this.team_install_equipment = team_install_equipment;
        }

        public String getTeam_loan() {
            return team_loan;
        }

        public void setTeam_loan(String team_loan) {
            this.team_loan = team_loan;
        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }
    }
}
