package com.sytanex.Buienradar.adapters;
