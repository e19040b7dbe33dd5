package com.revrobotics.spark.config;

/** Stand-in for the maker's device library (see README): the configuration of a SPARK MAX. */
public class SparkMaxConfig extends SparkBaseConfig {
}
